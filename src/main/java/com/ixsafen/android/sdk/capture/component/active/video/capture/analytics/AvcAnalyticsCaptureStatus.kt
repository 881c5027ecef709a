/*
 * Lists capture progress states, each with a lowercase, space-separated label that fits the string
 * status of FaceCaptureStatus.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.analytics

enum class AvcAnalyticsCaptureStatus(val value: String) {
    FACE_LOST("face lost"),
    ANIMATION_DISPLAYED("animation displayed"),
    HEADTURN_COMPLETED("headturn completed"),
    CAPTURE_STARTED("capture started"),
    CAPTURE_COMPLETED("capture completed")
}
