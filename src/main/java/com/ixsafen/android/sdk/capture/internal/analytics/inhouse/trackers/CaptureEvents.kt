/*
 * Builds the platform analytics events of document capture as AnalyticsEvent subclasses, ready for
 * IxsafenAnalytics.track. Each constructor fixes the event name and type and turns its arguments
 * into privateProperties. Document fields always go through the private documentProperties, so
 * every event uses the same four keys. The CaptureStepDataBundle extension, which
 * AnalyticsInteractor also uses, adds capture_type ahead of them.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.DocumentFormat
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.Event
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.EventType
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.PublicPropertyKey
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.UiAlerts
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide

/**
 * All four keys are always present, with null for unknown values, so every document event has the
 * same shape.
 */
private fun documentProperties(docSide: DocSide?, countryCode: CountryCode?, documentType: DocumentType?, documentFormat: DocumentFormat?) =
    mapOf(
        "document_side" to docSide,
        "country_code" to countryCode,
        "document_type" to documentType,
        "document_format" to documentFormat,
    )

/**
 * capture_type comes first; for a bundle with only captureType set, the map is capture_type
 * followed by four nulls.
 */
internal fun CaptureStepDataBundle.documentProperties() =
    mapOf("capture_type" to captureType) + documentProperties(docSide, countryCode, documentType, documentFormat)

/**
 * The platform events of document capture.
 */
internal object CaptureEvents {
    // The only event here with a public property: the orientation flag goes into publicProperties
    // as IS_PORTRAIT, not into the private map.
    class DocumentCapture(
        docSide: DocSide?,
        countryCode: CountryCode?,
        documentType: DocumentType?,
        documentFormat: DocumentFormat?,
        orientationPortrait: Boolean
    ) : AnalyticsEvent(
        event = Event(name = "document_capture", type = EventType.SCREEN),
        privateProperties = documentProperties(docSide, countryCode, documentType, documentFormat),
        publicProperties = mapOf(PublicPropertyKey.IS_PORTRAIT to orientationPortrait)
    )

    // Here documentFormat comes before documentType, unlike in DocumentCapture, so positional
    // callers must keep this order. There is no bundle, so capture_type is not sent.
    class DocumentConfirmation(
        docSide: DocSide?,
        countryCode: CountryCode?,
        documentFormat: DocumentFormat?,
        documentType: DocumentType?,
        takenPhotoCount: Int,
        maxRetryCount: Int,
        warnings: Map<String, UiAlerts.UiAlertType?>,
        isWarning: Boolean
    ) : AnalyticsEvent(
        event = Event(name = "document_confirmation", type = EventType.SCREEN),
        privateProperties = documentProperties(docSide, countryCode, documentType, documentFormat) + mapOf(
            "count_attempts" to takenPhotoCount,
            "max_retry_count" to maxRetryCount,
            "warnings" to warnings,
            "is_warning" to isWarning,
        )
    )

    // Carries only the error key and the side, without the other document fields.
    class DocumentConfirmationError(errorType: ErrorType, docSide: DocSide?) : AnalyticsEvent(
        event = Event(name = "document_confirmation_error", type = EventType.VIEW),
        privateProperties = mapOf("error_message" to errorType, "document_side" to docSide)
    )

    // Takes the whole bundle, so capture_type is included; a null warningShown goes out as a JSON
    // null.
    class DocumentConfirmationWarning(
        documentData: CaptureStepDataBundle,
        takenPhotoCount: Int,
        maxRetryCount: Int,
        warnings: Map<String, UiAlerts.UiAlertType?>,
        warningShown: ErrorType?,
        isWarning: Boolean
    ) : AnalyticsEvent(
        event = Event(name = "document_confirmation_warning", type = EventType.VIEW),
        privateProperties = documentData.documentProperties() + mapOf(
            "count_attempts" to takenPhotoCount,
            "max_retry_count" to maxRetryCount,
            "warnings" to warnings,
            "warning_shown" to warningShown,
            "is_warning" to isWarning,
        )
    )

    // For a second attempt with maxRetryCount 3, auto capture enabled but the shot taken by hand,
    // the map adds count_attempts 2, max_retry_count 3, auto_capture_enabled true and
    // auto_captured false after the bundle keys.
    class DocumentCaptureUploadStarted(
        documentData: CaptureStepDataBundle,
        takenPhotoCount: Int,
        maxRetryCount: Int,
        isAutoCaptureEnabled: Boolean,
        isAutoCaptured: Boolean,
        hasMrzLines: Boolean
    ) : AnalyticsEvent(
        event = Event(name = "document_upload_started", type = EventType.ACTION),
        privateProperties = documentData.documentProperties() + mapOf(
            "count_attempts" to takenPhotoCount,
            "max_retry_count" to maxRetryCount,
            "auto_capture_enabled" to isAutoCaptureEnabled,
            "auto_captured" to isAutoCaptured,
            "has_mrz_lines" to hasMrzLines,
        )
    )

    // Has no properties, so properties and public_properties both go out as empty objects.
    class DocumentCaptureUploadCompleted : AnalyticsEvent(
        event = Event(name = "document_upload_completed", type = EventType.ACTION)
    )
}
