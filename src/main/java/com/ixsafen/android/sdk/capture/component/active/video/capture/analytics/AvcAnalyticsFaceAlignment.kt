/*
 * Lists face alignment outcomes, each with a lowercase, space-separated label that fits the string
 * status of FaceAlignmentStatus.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.analytics

enum class AvcAnalyticsFaceAlignment(val value: String) {
    NO_FACE_DETECTED("no face detected"),
    FACE_NOT_CENTERED("face not centered"),
    FACE_TOO_CLOSE("face too close"),
    FACE_TOO_FAR("face too far"),
    FACE_ALIGNED("face aligned")
}
