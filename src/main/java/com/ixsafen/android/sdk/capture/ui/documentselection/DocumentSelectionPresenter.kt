/*
 * Holds the ScreenTracker it is constructed with as a private value.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker

internal class DocumentSelectionPresenter(private val screenTracker: ScreenTracker)
