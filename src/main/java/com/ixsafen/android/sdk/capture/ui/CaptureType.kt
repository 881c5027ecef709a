/*
 * The kinds of capture; the permission events send one under "capture_type".
 */
package com.ixsafen.android.sdk.capture.ui

enum class CaptureType { DOCUMENT, FACE, VIDEO }
