/*
 * Defines the fixed set of analytics events for the face liveness flow, one AnalyticsEvent
 * subclass per screen, button press or in-screen state. Every event puts "step" mapped to
 * AnalyticsFlowStep.FACE in its private properties, so all of them group under one flow step.
 * Events that carry no data are singleton objects and can be reused as they are. Events that carry
 * a status or error message are data classes, built for each occurrence, and add one extra key to
 * that map. Every name begins with face_liveness_. Screens are typed SCREEN, presses ending in
 * _clicked are ACTION, and statuses, completions and errors are VIEW.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.analytics

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsFlowStep
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.Event
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.EventType

/**
 * Only a namespace: each nested member fixes its event name, type and properties when it is
 * constructed.
 */
object AvcAnalyticsEvent {
    /**
     * SCREEN event; the press of its ready button is recorded separately by
     * IntroReadyButtonClicked.
     */
    object Intro : AnalyticsEvent(
        event = Event(
            name = "face_liveness_intro",
            type = EventType.SCREEN
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    object IntroReadyButtonClicked : AnalyticsEvent(
        event = Event(
            name = "face_liveness_intro_ready_clicked",
            type = EventType.ACTION
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    /**
     * Carries only the step tag; alignment outcomes go through FaceAlignmentStatus instead.
     */
    object FaceAlignment : AnalyticsEvent(
        event = Event(
            name = "face_liveness_alignment",
            type = EventType.SCREEN
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    /**
     * The status string is stored under avc_alignment_status; for example,
     * AvcAnalyticsFaceAlignment.FACE_TOO_CLOSE.value puts "face too close" there. As a data class,
     * two instances with the same status compare equal.
     */
    data class FaceAlignmentStatus(val status: String) : AnalyticsEvent(
        event = Event(
            name = "face_liveness_alignment_status",
            type = EventType.VIEW
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "avc_alignment_status" to status
        )
    )

    object FaceCapture : AnalyticsEvent(
        event = Event(
            name = "face_liveness_capture",
            type = EventType.SCREEN
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    /**
     * The status string is stored under avc_capture_status; for example,
     * AvcAnalyticsCaptureStatus.CAPTURE_STARTED.value puts "capture started" there.
     */
    data class FaceCaptureStatus(val status: String) : AnalyticsEvent(
        event = Event(
            name = "face_liveness_capture_status",
            type = EventType.VIEW
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "avc_capture_status" to status
        )
    )

    /**
     * Typed SCREEN, whereas the timeout and too-fast errors below are VIEW events.
     */
    object NoFaceDetected : AnalyticsEvent(
        event = Event(
            name = "face_liveness_no_face_detected",
            type = EventType.SCREEN
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    /**
     * Each of the three error cases here has its own restart ACTION event, so restarts can be told
     * apart by cause.
     */
    object NoFaceDetectedRestartCapture : AnalyticsEvent(
        event = Event(
            name = "face_liveness_no_face_detected_restart_clicked",
            type = EventType.ACTION
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    object FaceCaptureErrorTimeout : AnalyticsEvent(
        event = Event(
            name = "face_liveness_capture_error_timeout",
            type = EventType.VIEW
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    object FaceCaptureErrorTimeoutRestartCapture : AnalyticsEvent(
        event = Event(
            name = "face_liveness_capture_error_timeout_restart_clicked",
            type = EventType.ACTION
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    object FaceCaptureErrorTooFast : AnalyticsEvent(
        event = Event(
            name = "face_liveness_capture_error_too_fast",
            type = EventType.VIEW
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    object FaceCaptureErrorTooFastRestartCapture : AnalyticsEvent(
        event = Event(
            name = "face_liveness_capture_error_too_fast_restart_clicked",
            type = EventType.ACTION
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    object Outro : AnalyticsEvent(
        event = Event(
            name = "face_liveness_outro",
            type = EventType.SCREEN
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    /**
     * Recorded as the ACTION face_liveness_outro_upload_clicked, whatever the object name says.
     */
    object OutroUploadStarted : AnalyticsEvent(
        event = Event(
            name = "face_liveness_outro_upload_clicked",
            type = EventType.ACTION
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    object Upload : AnalyticsEvent(
        event = Event(
            name = "face_liveness_upload",
            type = EventType.SCREEN
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    /**
     * Typed VIEW, unlike the Upload SCREEN event before it.
     */
    object UploadCompleted : AnalyticsEvent(
        event = Event(
            name = "face_liveness_upload_completed",
            type = EventType.VIEW
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    /**
     * Two separate ACTION events follow it, one for retrying the upload and one for restarting the
     * recording.
     */
    object ConnectionError : AnalyticsEvent(
        event = Event(
            name = "face_liveness_connection_error",
            type = EventType.SCREEN
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    object ConnectionErrorRetryUpload : AnalyticsEvent(
        event = Event(
            name = "face_liveness_connection_error_retry_clicked",
            type = EventType.ACTION
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    object ConnectionErrorRestartRecording : AnalyticsEvent(
        event = Event(
            name = "face_liveness_connection_error_restart_clicked",
            type = EventType.ACTION
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )

    /**
     * The message is stored under error_message, the same key MLKitError uses, so only the event
     * name tells the two apart.
     */
    data class CameraError(val errorMessage: String) : AnalyticsEvent(
        event = Event(
            name = "face_liveness_camera_error",
            type = EventType.VIEW
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "error_message" to errorMessage
        )
    )

    data class MLKitError(val errorMessage: String) : AnalyticsEvent(
        event = Event(
            name = "face_liveness_mlkit_error",
            type = EventType.VIEW
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "error_message" to errorMessage
        )
    )

    /**
     * Carries no message, unlike the camera and ML Kit error events.
     */
    object PlayServicesError : AnalyticsEvent(
        event = Event(
            name = "face_liveness_play_services_error",
            type = EventType.VIEW
        ),
        privateProperties = mapOf("step" to AnalyticsFlowStep.FACE)
    )
}
