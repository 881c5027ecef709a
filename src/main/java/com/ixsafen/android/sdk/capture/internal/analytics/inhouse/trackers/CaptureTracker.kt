/*
 * Turns document, selfie and video capture UI events into analytics calls. Each call goes to the
 * platform pipeline through IxsafenAnalytics, to the old pipeline through AnalyticsInteractor, or
 * to both. Document capture, confirmation, error and upload-start methods call the old pipeline
 * first and then build a CaptureEvents or LivenessEvents object for the platform one. Methods that
 * exist only for selfie or video liveness write platform events alone, and permission results are
 * handed straight to PermissionsTracker. The class keeps no state beyond its three collaborators,
 * so calls may arrive in any order and each one emits its events at once.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.UiAlerts
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengeType
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.api.client.data.DocSide

/**
 * Provides methods to track the client events of document and face capture flows
 * separated from the data layer.
 *
 * @param ixsafenAnalytics used to track client events.
 * @param analyticsInteractor used to track client events.
 * @param permissionsTracker used to track permission events.
 */
@InternalIxsafenApi
class CaptureTracker internal constructor(
    private val ixsafenAnalytics: IxsafenAnalytics,
    private val analyticsInteractor: AnalyticsInteractor,
    private val permissionsTracker: PermissionsTracker,
) {
    /**
     * Tracks back button click.
     */
    internal fun trackBackButtonClicked(
        captureType: CaptureType,
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int,
    ) {
        // Only FACE and VIDEO produce an event; a back click during a DOCUMENT capture, or any
        // other type, falls into the else branch and records nothing.
        when (captureType) {
            // The selfie event carries the current error, if any, plus the photo and rejection
            // counts the caller has kept so far.
            CaptureType.FACE -> {
                ixsafenAnalytics.track(
                    LivenessEvents.FaceSelfieCaptureBackButtonClicked(
                        errorType = errorType,
                        takenPhotoCount = takenPhotoCount,
                        rejectionCount = rejectionCount,
                    )
                )
            }
            // The video event takes no arguments, so it records only that the click happened.
            CaptureType.VIDEO -> {
                ixsafenAnalytics.track(LivenessEvents.FaceVideoCaptureBackButtonClicked())
            }
            else -> Unit
        }
    }

    /**
     * Tracks capture button click.
     */
    internal fun trackCaptureButtonClicked(
        documentData: CaptureStepDataBundle,
        captureType: CaptureType,
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int,
    ) {
        // The platform event is sent only for FACE, ahead of the old pipeline call below.
        if (captureType == CaptureType.FACE) {
            ixsafenAnalytics.track(
                LivenessEvents.FaceSelfieCaptureCaptureButtonClicked(
                    errorType = errorType,
                    takenPhotoCount = takenPhotoCount,
                    rejectionCount = rejectionCount,
                )
            )
        }
        // This shutter click goes to the old pipeline for every capture type, including FACE, so a
        // selfie click is recorded in both pipelines.
        analyticsInteractor.trackAutocaptureShutterButtonClick(documentData)
    }

    /**
     * Tracks capture of document pictures.
     */
    internal fun trackDocumentCapture(
        isPortrait: Boolean,
        documentData: CaptureStepDataBundle,
        isAutocapture: Boolean,
    ) {
        // Old analytics
        analyticsInteractor.trackDocumentCapture(
            confirmed = false,
            portrait = isPortrait,
            documentData = documentData,
            autoCapture = isAutocapture,
        )

        // Platform analytics
        val event = CaptureEvents.DocumentCapture(
            docSide = documentData.docSide,
            countryCode = documentData.countryCode,
            documentType = documentData.documentType,
            documentFormat = documentData.documentFormat,
            orientationPortrait = isPortrait,
        )
        // The platform event copies side, country, type and format from the bundle plus the
        // orientation; the autocapture flag goes only to the old call above, which is sent with
        // confirmed = false here.
        ixsafenAnalytics.track(event = event)
    }

    /**
     * Tracks document confirmation.
     */
    internal fun trackDocumentConfirmation(
        documentData: CaptureStepDataBundle,
        takenPhotoCount: Int,
        maxRetryCount: Int,
        isAutocapture: Boolean,
        warnings: Map<ErrorType, UiAlerts.UiAlertType?>,
    ) {
        // Old analytics
        analyticsInteractor.trackDocumentCapture(
            confirmed = true,
            portrait = true,
            documentData = documentData,
            autoCapture = isAutocapture,
        )

        // Platform analytics
        val event = CaptureEvents.DocumentConfirmation(
            docSide = documentData.docSide,
            countryCode = documentData.countryCode,
            documentFormat = documentData.documentFormat,
            documentType = documentData.documentType,
            takenPhotoCount = takenPhotoCount,
            maxRetryCount = maxRetryCount,
            warnings = warnings.mapKeys { (errorType, _) ->
                if (errorType is ErrorType.Generic) "mrz" else errorType.key
            },
            false,
        )
        // The old call above reports confirmed = true with portrait forced to true. Before
        // sending, warning keys are renamed: ErrorType.Generic becomes "mrz" and every other type
        // uses its key, so {Generic→A, X→null} becomes {"mrz"→A, X.key→null}. If two entries map
        // to one key, mapKeys keeps the later one.
        ixsafenAnalytics.track(event = event)
    }

    /**
     * Tracks document confirmation capture error.
     */
    internal fun trackDocumentConfirmationError(
        errorType: ErrorType,
        documentSide: DocSide?,
    ) {
        // Old analytics
        analyticsInteractor.trackDocumentCaptureError(errorType)

        // Platform analytics
        val event = CaptureEvents.DocumentConfirmationError(
            errorType = errorType,
            docSide = documentSide,
        )
        // Sent to both pipelines; the old call takes only the error type, while the platform event
        // also records the side, which may be null.
        ixsafenAnalytics.track(event = event)
    }

    /**
     * Tracks document confirmation capture warning (non-fatal error).
     */
    internal fun trackDocumentConfirmationWarning(
        documentData: CaptureStepDataBundle,
        takenPhotoCount: Int,
        maxRetryCount: Int,
        warnings: Map<ErrorType, UiAlerts.UiAlertType?>,
        warningShown: ErrorType?,
    ) {
        // Old analytics
        warningShown?.let {
            // The old pipeline hears only about the warning the UI actually showed; when
            // warningShown is null nothing goes to it.
            analyticsInteractor.trackDocumentCaptureError(it)
        }

        // Platform analytics
        val event = CaptureEvents.DocumentConfirmationWarning(
            documentData = documentData,
            takenPhotoCount = takenPhotoCount,
            maxRetryCount = maxRetryCount,
            warnings = warnings.mapKeys { (errorType, _) ->
                if (errorType is ErrorType.NoFace || errorType is ErrorType.MultipleFaces) {
                    "face"
                } else {
                    // NoFace and MultipleFaces both collapse to "face", so if both are present
                    // only the later entry in map order survives.
                    errorType.key
                }
            },
            warningShown = warningShown,
            true,
        )
        // The platform event is tracked even when no warning was shown, with warningShown left
        // null.
        ixsafenAnalytics.track(event = event)
    }

    /**
     * Tracks document capture upload completion.
     */
    internal fun trackDocumentUploadCompleted() {
        // Only the platform pipeline is told; the old pipeline gets no upload-completed call from
        // this class.
        ixsafenAnalytics.track(event = CaptureEvents.DocumentCaptureUploadCompleted())
    }

    /**
     * Tracks face selfie confirmation upload status.
     */
    internal fun trackFaceSelfieConfirmationUploadStatus(
        duration: Long,
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int,
    ) {
        // Platform-only; the duration is passed through unchanged, so its unit is whatever the
        // caller measured.
        ixsafenAnalytics.track(
            LivenessEvents.FaceSelfieConfirmationUploadStatus(
                duration = duration,
                errorType = errorType,
                takenPhotoCount = takenPhotoCount,
                rejectionCount = rejectionCount,
            )
        )
    }

    /**
     * Tracks face selfie upload completion.
     */
    internal fun trackFaceSelfieUploadCompleted(
        duration: Long,
        errorType: ErrorType?,
        takenPhotoCount: Int,
        rejectionCount: Int,
    ) {
        // Takes the same four values as the status event above, but records completion as a
        // separate event.
        ixsafenAnalytics.track(
            LivenessEvents.FaceSelfieUploadCompleted(
                duration = duration,
                errorType = errorType,
                takenPhotoCount = takenPhotoCount,
                rejectionCount = rejectionCount,
            )
        )
    }

    /**
     * No event is built here; the capture type decides, inside PermissionsTracker, what is
     * recorded.
     */
    internal fun trackPermissionsDenied(captureType: CaptureType) {
        permissionsTracker.trackPermissionsDenied(captureType)
    }

    /**
     * The granted permission names are forwarded as given, with no filtering or copying here.
     */
    internal fun trackPermissionsGranted(captureType: CaptureType, permissionsGranted: Array<String>) {
        permissionsTracker.trackPermissionsGranted(captureType, permissionsGranted)
    }

    /**
     * Tracks capture upload started.
     */
    internal fun trackUploadStarted(
        documentData: CaptureStepDataBundle,
        takenPhotoCount: Int,
        maxRetryCount: Int,
        isAutoCaptureEnabled: Boolean,
        isAutoCaptured: Boolean,
        hasMrzLines: Boolean,
    ) {
        // Old analytics
        analyticsInteractor.trackUploadingStarted(documentData.captureType)

        // Platform analytics
        when (documentData.captureType) {
            // DOCUMENT builds the detailed event with retry limits, the autocapture setting and
            // outcome, and the MRZ flag. The old call above runs first for every capture type,
            // even one that falls into else.
            CaptureType.DOCUMENT -> {
                val event = CaptureEvents.DocumentCaptureUploadStarted(
                    documentData = documentData,
                    takenPhotoCount = takenPhotoCount,
                    maxRetryCount = maxRetryCount,
                    isAutoCaptureEnabled = isAutoCaptureEnabled,
                    isAutoCaptured = isAutoCaptured,
                    hasMrzLines = hasMrzLines,
                )
                ixsafenAnalytics.track(event = event)
            }
            // FACE and VIDEO pass fixed LivenessEvents values that carry no per-call data.
            CaptureType.FACE -> {
                ixsafenAnalytics.track(LivenessEvents.FaceSelfieUploadStarted)
            }
            CaptureType.VIDEO -> {
                ixsafenAnalytics.track(LivenessEvents.FaceVideoUploadStarted)
            }
            else -> Unit
        }
    }

    /**
     * Recording begun automatically; the manual start below is a separate event, so one can tell
     * the two apart.
     */
    internal fun trackVideoAutoRecordingStarted() {
        ixsafenAnalytics.track(LivenessEvents.FaceVideoAutoRecordingStarted())
    }

    /**
     * The first and second liveness challenges are tracked as separate events, each carrying the
     * challenge type shown.
     */
    internal fun trackVideoCaptureFirstChallenge(challengeType: LivenessChallengeType) {
        ixsafenAnalytics.track(LivenessEvents.FaceVideoCaptureFirstChallenge(challengeType))
    }

    internal fun trackVideoCaptureSecondChallenge(challengeType: LivenessChallengeType) {
        ixsafenAnalytics.track(LivenessEvents.FaceVideoCaptureSecondChallenge(challengeType))
    }

    /**
     * Marks the video capture timing out; a retry after it is tracked by
     * trackVideoTimeoutRetryButtonClicked.
     */
    internal fun trackVideoCaptureTimeout() {
        ixsafenAnalytics.track(LivenessEvents.FaceVideoCaptureTimeout())
    }

    /**
     * Finish and next clicks both pass the caller's duration straight into the event.
     */
    internal fun trackVideoFinishButtonClicked(duration: Long) {
        ixsafenAnalytics.track(LivenessEvents.FaceVideoCaptureFinishButtonClicked(duration))
    }

    internal fun trackVideoManualRecordingStarted() {
        ixsafenAnalytics.track(LivenessEvents.FaceVideoManualRecordingStarted())
    }

    internal fun trackVideoNextButtonClicked(duration: Long) {
        ixsafenAnalytics.track(LivenessEvents.FaceVideoCaptureNextButtonClicked(duration))
    }

    /**
     * Platform-only, like every video method in this class.
     */
    internal fun trackVideoTimeoutRetryButtonClicked() {
        ixsafenAnalytics.track(LivenessEvents.FaceVideoCaptureTimeoutRetryButtonClicked())
    }
}
