/*
 * Defines the fixed set of face-capture analytics events, both selfie and video, each as a
 * subclass of AnalyticsEvent that fills an Event descriptor and property maps. Parameterless
 * events are singleton objects with constant maps. Events that need runtime data are classes whose
 * constructor arguments are computed into the maps once, at construction. Each event puts
 * AnalyticsFlowStep.FACE under "step" in its private map, and only a few add public properties
 * keyed by PublicPropertyKey. The selfie events share one derivation: a null ErrorType becomes
 * CaptureStatus.SUCCESS and any non-null one becomes CaptureStatus.ERROR.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventType
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsFlowStep
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.CaptureStatus
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.Event
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.EventType
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.PublicPropertyKey
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.UiAlerts
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengeType
import com.ixsafen.android.sdk.capture.upload.ErrorType

/**
 * The suppression covers the whole object, whose long single-line expressions such as the capture
 * status conditional go past the line-length rule.
 */
@Suppress("MaxLineLength")
internal object LivenessEvents {
    /**
     * A singleton, so every use passes the same instance with the same constant maps; it sets both
     * trackingName and publicType, unlike most ACTION events below.
     */
    object FaceSelfieIntro : AnalyticsEvent(
        event = Event(
            name = "face_intro",
            type = EventType.SCREEN,
            trackingName = "FACIAL_INTRO",
            publicType = IxsafenAnalyticsEventType.SCREEN
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * Only name and type are given to Event, so trackingName and publicType take whatever defaults
     * Event declares.
     */
    object FaceSelfieIntroBackButtonClicked : AnalyticsEvent(
        event = Event(
            name = "face_selfie_intro_back_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * An ACTION internally, yet it carries the same trackingName and public SCREEN type as
     * FaceSelfieIntro, so the two share their tracking-name and public-type values.
     */
    object FaceSelfieIntroTakeSelfieButtonClicked : AnalyticsEvent(
        event = Event(
            name = "face_selfie_intro_take_selfie_button_clicked",
            type = EventType.ACTION,
            trackingName = "FACIAL_INTRO",
            publicType = IxsafenAnalyticsEventType.SCREEN
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * isPortrait is the only value that reaches the public map; the private map holds just the
     * step.
     */
    class FaceVideoCapture(isPortrait: Boolean) : AnalyticsEvent(
        event = Event(
            name = "face_video_capture",
            type = EventType.SCREEN,
            trackingName = "VIDEO_FACIAL_CAPTURE",
            publicType = IxsafenAnalyticsEventType.SCREEN
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        ),
        publicProperties = mapOf(
            PublicPropertyKey.IS_PORTRAIT to isPortrait,
        )
    )

    /**
     * Reuses the name and tracking name of FaceVideoCapture, so only the private keys tell the two
     * apart; livenessStep 2 becomes "video_capture_step" = "step2", and challengeType is stored as
     * the raw String it was given.
     */
    class LivenessChallenge(
        livenessStep: Int,
        challengeType: String
    ) : AnalyticsEvent(
        event = Event(
            name = "face_video_capture",
            type = EventType.SCREEN,
            trackingName = "VIDEO_FACIAL_CAPTURE",
            publicType = IxsafenAnalyticsEventType.SCREEN
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "video_capture_step" to "step$livenessStep",
            "liveness_challenge_type" to challengeType,
        )
    )

    /**
     * Example: FaceSelfieCapture(true, null, 3, 1) gives count_attempts 3, count_rejections 1,
     * error_message null and face_capture_status SUCCESS, with IS_PORTRAIT true in the public map.
     */
    class FaceSelfieCapture(
        isPortrait: Boolean,
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int
    ) : AnalyticsEvent(
        event = Event(
            name = "face_selfie_capture",
            type = EventType.SCREEN,
            trackingName = "FACIAL_CAPTURE",
            publicType = IxsafenAnalyticsEventType.SCREEN
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "count_attempts" to takenPhotoCount,
            "count_rejections" to rejectionCount,
            "error_message" to errorType,
            "face_capture_status" to if (errorType == null) CaptureStatus.SUCCESS else CaptureStatus.ERROR,
        ),
        publicProperties = mapOf(
            PublicPropertyKey.IS_PORTRAIT to isPortrait,
        )
    )

    /**
     * Same private keys and status rule as FaceSelfieCapture, but it has no public map and no
     * trackingName, so orientation is not sent with the click.
     */
    class FaceSelfieCaptureCaptureButtonClicked(
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int
    ) : AnalyticsEvent(
        event = Event(
            name = "face_selfie_capture_capture_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "count_attempts" to takenPhotoCount,
            "count_rejections" to rejectionCount,
            "error_message" to errorType,
            "face_capture_status" to if (errorType == null) CaptureStatus.SUCCESS else CaptureStatus.ERROR,
        )
    )

    /**
     * Carries the counters as they stand when the user leaves, so a back press after two rejected
     * shots reports count_rejections 2 and ERROR if the last errorType was non-null.
     */
    class FaceSelfieCaptureBackButtonClicked(
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int
    ) : AnalyticsEvent(
        event = Event(
            name = "face_selfie_capture_back_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "count_attempts" to takenPhotoCount,
            "count_rejections" to rejectionCount,
            "error_message" to errorType,
            "face_capture_status" to if (errorType == null) CaptureStatus.SUCCESS else CaptureStatus.ERROR,
        )
    )

    /**
     * Adds "ui_alerts" on top of the capture keys; the when below maps the errorType to an alert
     * and the rest of the private map matches FaceSelfieCapture.
     */
    class FaceSelfieConfirmation(
        isPortrait: Boolean,
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int
    ) : AnalyticsEvent(
        event = Event(
            name = "face_selfie_confirmation",
            type = EventType.SCREEN,
            trackingName = "FACIAL_CAPTURE_CONFIRMATION",
            publicType = IxsafenAnalyticsEventType.SCREEN
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "error_message" to errorType,
            "face_capture_status" to if (errorType == null) CaptureStatus.SUCCESS else CaptureStatus.ERROR,
            "count_attempts" to takenPhotoCount,
            "count_rejections" to rejectionCount,
            "ui_alerts" to when (errorType) {
                // NoFace passes ERROR as the second positional argument of UiAlerts, with null
                // first.
                ErrorType.NoFace -> UiAlerts(null, UiAlerts.UiAlertType.ERROR)
                // MultipleFaces passes ERROR as the third positional argument, so the two errors
                // fill different slots of UiAlerts; any other errorType, including null, leaves
                // "ui_alerts" null.
                ErrorType.MultipleFaces -> UiAlerts(null, null, UiAlerts.UiAlertType.ERROR)
                else -> null
            },
        ),
        publicProperties = mapOf(
            PublicPropertyKey.IS_PORTRAIT to isPortrait,
        )
    )

    /**
     * Same inputs as the other confirmation clicks; the status is derived from errorType here too,
     * so a retake after NoFace reports ERROR.
     */
    class FaceSelfieConfirmationRetakeButtonClicked(
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int
    ) : AnalyticsEvent(
        event = Event(
            name = "face_selfie_confirmation_retake_button_clicked",
            type = EventType.ACTION
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "error_message" to errorType,
            "count_attempts" to takenPhotoCount,
            "count_rejections" to rejectionCount,
            "face_capture_status" to if (errorType == null) CaptureStatus.SUCCESS else CaptureStatus.ERROR,
        )
    )

    /**
     * Records the state at the moment upload is chosen; the later outcome goes through
     * FaceSelfieConfirmationUploadStatus.
     */
    class FaceSelfieConfirmationUploadButtonClicked(
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int
    ) : AnalyticsEvent(
        event = Event(
            name = "face_selfie_confirmation_upload_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "error_message" to errorType,
            "face_capture_status" to if (errorType == null) CaptureStatus.SUCCESS else CaptureStatus.ERROR,
            "count_attempts" to takenPhotoCount,
            "count_rejections" to rejectionCount,
        )
    )

    /**
     * Key order differs from the upload click, but mapOf keeps insertion order, so only iteration
     * order changes, not content.
     */
    class FaceSelfieConfirmationBackButtonClicked(
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int
    ) : AnalyticsEvent(
        event = Event(
            name = "face_selfie_confirmation_back_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "error_message" to errorType,
            "count_attempts" to takenPhotoCount,
            "count_rejections" to rejectionCount,
            "face_capture_status" to if (errorType == null) CaptureStatus.SUCCESS else CaptureStatus.ERROR,
        )
    )

    /**
     * The one selfie event that carries both a duration and ui_alerts; duration is passed through
     * as given, with no unit conversion here.
     */
    class FaceSelfieConfirmationUploadStatus(
        duration: Long,
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int
    ) : AnalyticsEvent(
        event = Event(
            name = "face_selfie_confirmation_upload_status",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "duration" to duration,
            "error_message" to errorType,
            "face_capture_status" to if (errorType == null) CaptureStatus.SUCCESS else CaptureStatus.ERROR,
            "ui_alerts" to when (errorType) {
                // Same mapping as in FaceSelfieConfirmation: NoFace fills the second UiAlerts
                // slot.
                ErrorType.NoFace -> UiAlerts(null, UiAlerts.UiAlertType.ERROR)
                // MultipleFaces fills the third slot; every other error and success give a null
                // "ui_alerts" value in the map.
                ErrorType.MultipleFaces -> UiAlerts(null, null, UiAlerts.UiAlertType.ERROR)
                else -> null
            },
            "count_attempts" to takenPhotoCount,
            "count_rejections" to rejectionCount,
        )
    )

    /**
     * A singleton marking the start of the selfie upload; it has no counters or duration, which
     * arrive later through FaceSelfieUploadCompleted.
     */
    object FaceSelfieUploadStarted : AnalyticsEvent(
        event = Event(
            name = "face_selfie_upload_started",
            type = EventType.ACTION,
            trackingName = "FACIAL_UPLOAD",
            publicType = IxsafenAnalyticsEventType.SCREEN
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * Same inputs and status rule as FaceSelfieConfirmationUploadStatus but without ui_alerts, so
     * a NoFace result here shows only as error_message and ERROR.
     */
    class FaceSelfieUploadCompleted(
        duration: Long,
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int
    ) : AnalyticsEvent(
        event = Event(
            name = "face_selfie_upload_completed",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "duration" to duration,
            "error_message" to errorType,
            "face_capture_status" to if (errorType == null) CaptureStatus.SUCCESS else CaptureStatus.ERROR,
            "count_attempts" to takenPhotoCount,
            "count_rejections" to rejectionCount,
        )
    )

    /**
     * The first screen event of the video flow, with a trackingName of its own.
     */
    object FaceVideoIntro : AnalyticsEvent(
        event = Event(
            name = "face_video_intro",
            type = EventType.SCREEN,
            trackingName = "VIDEO_FACIAL_INTRO",
            publicType = IxsafenAnalyticsEventType.SCREEN
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * An action with no trackingName, so it relies on Event's defaults for trackingName and
     * publicType.
     */
    object FaceVideoIntroRecordVideoButtonClicked : AnalyticsEvent(
        event = Event(
            name = "face_video_intro_record_video_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * A singleton like the other intro events, so its content never varies between sends.
     */
    object FaceVideoIntroBackButtonClicked : AnalyticsEvent(
        event = Event(
            name = "face_video_intro_back_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * A class with no constructor parameters, so each construction makes a new instance with
     * identical maps; the reported name is "face_video_capture_aligned", not the class name.
     */
    class FaceVideoAutoRecordingStarted : AnalyticsEvent(
        event = Event(
            name = "face_video_capture_aligned",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * Reported as "face_video_capture_record_button_clicked"; paired with
     * FaceVideoAutoRecordingStarted, the event name shows whether recording started by button or
     * automatically.
     */
    class FaceVideoManualRecordingStarted : AnalyticsEvent(
        event = Event(
            name = "face_video_capture_record_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * Carries no duration, unlike the next and finish button events.
     */
    class FaceVideoCaptureBackButtonClicked : AnalyticsEvent(
        event = Event(
            name = "face_video_capture_back_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * Stores the given duration unchanged under "duration".
     */
    class FaceVideoCaptureNextButtonClicked(duration: Long) : AnalyticsEvent(
        event = Event(
            name = "face_video_capture_next_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "duration" to duration
        )
    )

    /**
     * Stores the LivenessChallengeType value itself, whereas LivenessChallenge takes a String.
     */
    class FaceVideoCaptureFirstChallenge(challengeType: LivenessChallengeType) : AnalyticsEvent(
        event = Event(
            name = "face_video_capture_first_challenge",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "liveness_challenge_type" to challengeType
        )
    )

    /**
     * Identical to FaceVideoCaptureFirstChallenge apart from the event name, so the ordinal is
     * carried only by the name.
     */
    class FaceVideoCaptureSecondChallenge(challengeType: LivenessChallengeType) : AnalyticsEvent(
        event = Event(
            name = "face_video_capture_second_challenge",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "liveness_challenge_type" to challengeType
        )
    )

    /**
     * Same shape as FaceVideoCaptureNextButtonClicked; only the name differs.
     */
    class FaceVideoCaptureFinishButtonClicked(duration: Long) : AnalyticsEvent(
        event = Event(
            name = "face_video_capture_finish_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "duration" to duration
        )
    )

    /**
     * Carries only the step, so the event name alone records the timeout.
     */
    class FaceVideoCaptureTimeout : AnalyticsEvent(
        event = Event(
            name = "face_video_capture_timeout",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * No duration or attempt count is attached to the retry.
     */
    class FaceVideoCaptureTimeoutRetryButtonClicked : AnalyticsEvent(
        event = Event(
            name = "face_video_capture_timeout_retry_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * Like FaceVideoCapture, orientation goes only into the public map.
     */
    class FaceVideoConfirmation(isPortrait: Boolean) : AnalyticsEvent(
        event = Event(
            name = "face_video_confirmation",
            type = EventType.SCREEN,
            trackingName = "VIDEO_FACIAL_CAPTURE_CONFIRMATION",
            publicType = IxsafenAnalyticsEventType.SCREEN
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        ),
        publicProperties = mapOf(
            PublicPropertyKey.IS_PORTRAIT to isPortrait,
        )
    )

    /**
     * Unlike the selfie retake event, it carries no error or counters.
     */
    class FaceVideoConfirmationRetakeButtonClicked : AnalyticsEvent(
        event = Event(
            name = "face_video_confirmation_retake_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * The upload result is reported separately, through FaceVideoConfirmationUploadStatus.
     */
    class FaceVideoConfirmationUploadButtonClicked : AnalyticsEvent(
        event = Event(
            name = "face_video_confirmation_upload_button_clicked",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * Sets trackingName "FACIAL_UPLOAD" and a public SCREEN type, the same pair
     * FaceSelfieUploadStarted uses.
     */
    class FaceVideoConfirmationBackButtonClicked : AnalyticsEvent(
        event = Event(
            name = "face_video_confirmation_back_button_clicked",
            type = EventType.ACTION,
            trackingName = "FACIAL_UPLOAD",
            publicType = IxsafenAnalyticsEventType.SCREEN
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * Receives a CaptureStatus directly instead of deriving it from an ErrorType, so callers
     * decide SUCCESS or ERROR themselves.
     */
    class FaceVideoConfirmationUploadStatus(
        captureStatus: CaptureStatus,
        duration: Long
    ) : AnalyticsEvent(
        event = Event(
            name = "face_video_confirmation_upload_status",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "duration" to duration,
            "face_capture_status" to captureStatus
        )
    )

    /**
     * Uses its own trackingName, "VIDEO_FACIAL_UPLOAD", distinct from the selfie upload.
     */
    object FaceVideoUploadStarted : AnalyticsEvent(
        event = Event(
            name = "face_video_upload_started",
            type = EventType.ACTION,
            trackingName = "VIDEO_FACIAL_UPLOAD",
            publicType = IxsafenAnalyticsEventType.SCREEN
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
        )
    )

    /**
     * Reports only a duration; there is no error or status key for a failed upload here.
     */
    class FaceVideoUploadCompleted(duration: Long) : AnalyticsEvent(
        event = Event(
            name = "face_video_upload_completed",
            type = EventType.ACTION,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "duration" to duration
        )
    )

    /**
     * Named "face_video_capture_error" with type VIEW, the only VIEW event in this object;
     * UiAlerts gets WARNING as its only argument, so it lands in the first slot.
     */
    object FaceDetectionTimeout : AnalyticsEvent(
        event = Event(
            name = "face_video_capture_error",
            type = EventType.VIEW,
        ),
        privateProperties = mapOf(
            "step" to AnalyticsFlowStep.FACE,
            "ui_alerts" to UiAlerts(UiAlerts.UiAlertType.WARNING),
        )
    )
}
