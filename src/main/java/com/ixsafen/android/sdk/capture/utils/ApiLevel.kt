/*
 * True when the running device's API level equals or exceeds level.
 */
package com.ixsafen.android.sdk.capture.utils

import android.os.Build

internal fun apilevelAtLeast(level: Int): Boolean = Build.VERSION.SDK_INT >= level
