/*
 * Records which of three alerts a capture screen raised and how severe each one was: error,
 * warning or absent. The SerializedName keys set the JSON field names.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain

import com.google.gson.annotations.SerializedName

/**
 * The alerts that a capture screen showed, one slot each, filled by position.
 */
data class UiAlerts(
    @SerializedName("face_detection_timeout") val faceDetectionTimeout: UiAlertType? = null,
    @SerializedName("no_face") val noFace: UiAlertType? = null,
    @SerializedName("multiple_faces") val multipleFaces: UiAlertType? = null
) {
    enum class UiAlertType { ERROR, WARNING }
}
