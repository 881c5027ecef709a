/*
 * The data of one capture step. Only captureType is required; the document fields default to null,
 * and documentProperties sends them as JSON nulls.
 */
package com.ixsafen.android.sdk.capture.flow

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide

/**
 * What a capture step captures: the capture type and, for documents, the document.
 */
data class CaptureStepDataBundle(
    val captureType: CaptureType,
    val documentType: DocumentType? = null,
    val countryCode: CountryCode? = null,
    val documentFormat: DocumentFormat? = null,
    val docSide: DocSide? = null
)

enum class DocumentFormat { CARD, FOLDED }
