/*
 * Checks what CaptureTracker, FlowTracker and the analytics object send, reading every event back
 * from a StubBackend. Each event carries a source (old or platform), a name, a type and property
 * objects. received() reduces them to source:name strings, so a test can check which analytics got
 * an event and in what order. Schedulers.trampoline() runs scheduled work on the calling thread,
 * so events can be read straight after a tracking call. Property values are compared as JSON text.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import com.google.gson.JsonObject
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsEvent
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.UiAlerts.UiAlertType
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiClient
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengeType
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.backend.StubBackend
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackersTest {
    private val stub = StubBackend()
    private val analytics = IxsafenAnalytics(IxsafenApiClient(stub.url), Schedulers.trampoline())
    private val interactor = AnalyticsInteractor(analytics)
    /**
     * CaptureTracker and the direct analytics.track calls share one analytics object, so all
     * events land in one ordered list.
     */
    private val captureTracker = CaptureTracker(analytics, interactor, PermissionsTracker(analytics))
    /**
     * A front-side GB passport with capture type DOCUMENT, copied below with other capture types.
     */
    private val document = CaptureStepDataBundle(CaptureType.DOCUMENT, DocumentType.PASSPORT, CountryCode.GB, docSide = DocSide.FRONT)

    @After
    fun stop() = stub.close()

    /** "source:name" of each event received. */
    private fun received() = stub.events().map { "${it["source"].asString}:${it["name"].asString}" }

    private fun last(): JsonObject = stub.events().last()

    /**
     * Returns JSON text, so strings keep their quotes, and a JSON null and a missing key both come
     * out as "null".
     */
    private fun JsonObject.property(key: String) = this["properties"].asJsonObject[key].toString()

    @Test
    fun captureTrackerSendsDocumentCaptureToBothAnalytics() {
        captureTracker.trackDocumentCapture(isPortrait = false, documentData = document, isAutocapture = true)
        // One call sends document_capture to the old analytics first and then to the platform
        // analytics.
        assertEquals(listOf("old:document_capture", "platform:document_capture"), received())
        assertEquals(
            """{"capture_type":"DOCUMENT","document_side":"FRONT","country_code":"GB","document_type":"PASSPORT","document_format":null,"confirmed":false,"portrait":false,"auto_capture":true}""",
            stub.events()[0]["properties"].toString()
        )
        // The platform event carries the portrait flag as is_portrait under public_properties and
        // has type SCREEN.
        assertEquals("""{"is_portrait":false}""", last()["public_properties"].toString())
        assertEquals("SCREEN", last()["type"].asString)
    }

    @Test
    fun flowTrackerSendsFlowEventsAndAFlowErrorToOldAnalyticsOnly() {
        val flowTracker = FlowTracker(analytics, interactor)
        flowTracker.trackFlowStart(listOf(FlowStep.WELCOME, FlowStep.DOCUMENT))
        assertEquals("""["WELCOME","DOCUMENT"]""", stub.events()[0].property("flow_steps"))
        assertEquals("FLOW", last()["type"].asString)
        // The error goes to the old analytics only. Start and completion go to both, under
        // different names on each side, such as flow_start and flow_started.
        flowTracker.trackFlowError(listOf(FlowStep.FACE))
        flowTracker.trackFlowCompletion(listOf(FlowStep.FINAL))
        assertEquals(
            listOf("old:flow_start", "platform:flow_started", "old:flow_error", "old:flow_completion", "platform:flow_completed"),
            received()
        )
    }

    @Test
    fun livenessAndAvcEventsArriveWithTheirNamesTypesAndProperties() {
        captureTracker.trackVideoCaptureFirstChallenge(LivenessChallengeType.HEAD_TURN)
        assertEquals("platform:face_video_capture_first_challenge", received().last())
        // Liveness events carry step FACE next to their own property.
        assertEquals("""{"step":"FACE","liveness_challenge_type":"HEAD_TURN"}""", last()["properties"].toString())

        // An AVC event tracked directly keeps its name, has type VIEW and carries the alignment
        // text with step FACE.
        analytics.track(AvcAnalyticsEvent.FaceAlignmentStatus("face aligned"))
        assertEquals("face_liveness_alignment_status", last()["name"].asString)
        assertEquals("VIEW", last()["type"].asString)
        assertEquals("""{"step":"FACE","avc_alignment_status":"face aligned"}""", last()["properties"].toString())
    }

    @Test
    fun faceCaptureStatusAndUiAlertSlotsFollowTheErrorType() {
        // Sends one upload-status event with fixed numbers and returns it, so each case checks
        // only what the error type changes.
        fun send(errorType: ErrorType?) = captureTracker.trackFaceSelfieConfirmationUploadStatus(1200, errorType, 2, 1).let { last() }
        send(null).let {
            assertEquals("\"SUCCESS\"", it.property("face_capture_status"))
            assertEquals("null", it.property("ui_alerts"))
        }
        send(ErrorType.NoFace).let {
            assertEquals("\"ERROR\"", it.property("face_capture_status"))
            assertEquals("\"no_face\"", it.property("error_message"))
            assertEquals("""{"face_detection_timeout":null,"no_face":"ERROR","multiple_faces":null}""", it.property("ui_alerts"))
        }
        // Only face errors fill ui_alerts, setting their own key to ERROR and the others to null.
        // Generic gives status ERROR but leaves ui_alerts null.
        assertEquals("""{"face_detection_timeout":null,"no_face":null,"multiple_faces":"ERROR"}""", send(ErrorType.MultipleFaces).property("ui_alerts"))
        send(ErrorType.Generic).let {
            assertEquals("\"ERROR\"", it.property("face_capture_status"))
            assertEquals("null", it.property("ui_alerts"))
        }
    }

    @Test
    fun warningKeysAreMrzForGenericAndFaceForFaceErrors() {
        val warnings = mapOf(ErrorType.Generic to UiAlertType.WARNING, ErrorType.NoFace to UiAlertType.ERROR)
        captureTracker.trackDocumentConfirmation(document, 1, 3, false, warnings)
        // The confirmation event keys the Generic warning as mrz and NoFace as no_face. The
        // warning event below keys the same map as generic and face.
        assertEquals("""{"mrz":"WARNING","no_face":"ERROR"}""", last().property("warnings"))
        // The first event, the old document_capture sent with the confirmation, reports portrait
        // true.
        assertEquals("true", stub.events()[0].property("portrait"))
        captureTracker.trackDocumentConfirmationWarning(document, 1, 3, warnings, warningShown = null)
        assertEquals("""{"generic":"WARNING","face":"ERROR"}""", last().property("warnings"))
        // No warning shown: nothing for the old analytics.
        assertEquals(listOf("old:document_capture", "platform:document_confirmation", "platform:document_confirmation_warning"), received())
    }

    @Test
    fun captureTypeDecidesWhichEventsAreSent() {
        CaptureType.values().forEach {
            // The loop follows CaptureType.values() order, which the expected list relies on.
            // Every value adds an old uploading_started plus its own platform event.
            captureTracker.trackUploadStarted(document.copy(captureType = it), 1, 3, true, false, true)
        }
        // The last upload event, the video one, has tracking name VIDEO_FACIAL_UPLOAD and public
        // type SCREEN.
        assertEquals("VIDEO_FACIAL_UPLOAD", last()["tracking_name"].asString)
        assertEquals("SCREEN", last()["public_type"].asString)
        captureTracker.trackBackButtonClicked(CaptureType.DOCUMENT, null, 1, 0)
        captureTracker.trackCaptureButtonClicked(document.copy(captureType = CaptureType.VIDEO), CaptureType.VIDEO, null, 1, 0)
        captureTracker.trackCaptureButtonClicked(document.copy(captureType = CaptureType.FACE), CaptureType.FACE, null, 1, 0)
        assertEquals(
            listOf(
                "old:uploading_started", "platform:document_upload_started",
                "old:uploading_started", "platform:face_selfie_upload_started",
                "old:uploading_started", "platform:face_video_upload_started",
                "old:autocapture_shutter_button_click",
                "platform:face_selfie_capture_capture_button_clicked", "old:autocapture_shutter_button_click",
            ),
            received()
        )
    }
}
