/*
 * Turns capture and flow milestones into AnalyticsEvent objects and passes each one to
 * IxsafenAnalytics.deliver with SOURCE_OLD, so these events take the same send path as platform
 * events and are told apart only by the source field. Every public method funnels into the private
 * send, which wraps a name and an EventType into an Event with a property map. The flow methods go
 * through sendFlow, which always uses EventType.FLOW and a single flow_steps property. Document
 * events reuse documentProperties from CaptureEvents, so their keys match the platform document
 * events.
 */
package com.ixsafen.android.sdk.capture.analytics

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.Event
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.EventType
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.documentProperties
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.ErrorType
import javax.inject.Inject

/**
 * The old analytics: builds its events and hands them to the delivery of [analytics], marked as
 * old analytics.
 */
internal class AnalyticsInteractor @Inject constructor(private val analytics: IxsafenAnalytics) {

    fun trackAutocaptureShutterButtonClick(documentData: CaptureStepDataBundle) =
        send("autocapture_shutter_button_click", EventType.ACTION, documentData.documentProperties())

    /**
     * For a confirmed portrait shot taken by hand, the map holds capture_type, document_side,
     * country_code, document_type and document_format from the bundle, then confirmed=true,
     * portrait=true and auto_capture=false.
     */
    fun trackDocumentCapture(confirmed: Boolean, portrait: Boolean, documentData: CaptureStepDataBundle, autoCapture: Boolean) =
        send(
            "document_capture", EventType.ACTION,
            documentData.documentProperties() + mapOf("confirmed" to confirmed, "portrait" to portrait, "auto_capture" to autoCapture)
        )

    /**
     * The ErrorType goes in unchanged; the Gson adapter in IxsafenAnalytics writes it as its key
     * string.
     */
    fun trackDocumentCaptureError(errorType: ErrorType) =
        send("document_capture_error", EventType.VIEW, mapOf("error_message" to errorType))

    fun trackUploadingStarted(captureType: CaptureType) =
        send("uploading_started", EventType.ACTION, mapOf("capture_type" to captureType))

    /**
     * All four flow events have the same shape and differ only in name.
     */
    fun trackFlowStart(flowSteps: List<FlowStep>) = sendFlow("flow_start", flowSteps)

    fun trackFlowCancellation(flowSteps: List<FlowStep>) = sendFlow("flow_cancellation", flowSteps)

    fun trackFlowCompletion(flowSteps: List<FlowStep>) = sendFlow("flow_completion", flowSteps)

    fun trackFlowError(flowSteps: List<FlowStep>) = sendFlow("flow_error", flowSteps)

    /**
     * The Poa screen events have no properties, so their body carries an empty properties object.
     */
    fun trackPoaDocumentTypeSelection() = send("poa_document_type_selection", EventType.SCREEN)

    fun trackPoaDocumentDetails() = send("poa_document_details", EventType.SCREEN)

    fun trackPoaVerifyAddress() = send("poa_verify_address", EventType.SCREEN)

    private fun sendFlow(name: String, flowSteps: List<FlowStep>) =
        send(name, EventType.FLOW, mapOf("flow_steps" to flowSteps))

    /**
     * properties defaults to empty, and publicProperties is never set here, so old events always
     * send an empty public_properties.
     */
    private fun send(name: String, type: EventType, properties: Map<String, Any?> = emptyMap()) =
        analytics.deliver(AnalyticsEvent(Event(name, type), properties), IxsafenAnalytics.SOURCE_OLD)
}
