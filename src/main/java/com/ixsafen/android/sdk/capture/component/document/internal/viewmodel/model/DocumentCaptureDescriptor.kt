/*
 * Maps the type of document being captured to its overlay resources: the frame layout, and the
 * sample image for a given side.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.component.document.options.DocumentCaptureSide

/**
 * The document being captured, and the overlay resources that go with it.
 */
internal class DocumentCaptureDescriptor(val documentType: DocumentType) {

    /**
     * Only passports get the passport frame; driving licences, identity cards and residence
     * permits all share the card frame.
     */
    fun toCaptureFrameOverlayViewLayoutId(): Int = when (documentType) {
        DocumentType.PASSPORT -> R.layout.ixsafen_document_capture_frame_passport
        else -> R.layout.ixsafen_document_capture_frame_card
    }

    /**
     * Residence permits differ too much between issuers for one sample image, so they have none.
     */
    fun toDocumentOverlayDrawableRes(side: DocumentCaptureSide): DrawableResult = when (side) {
        // The inner when covers every DocumentType and the outer one every DocumentCaptureSide, so
        // adding a type or a side stops this from compiling until the new case is handled.
        DocumentCaptureSide.Front -> when (documentType) {
            DocumentType.PASSPORT -> DrawableResult.Valid(R.drawable.ixsafen_document_overlay_passport)
            DocumentType.DRIVING_LICENCE -> DrawableResult.Valid(R.drawable.ixsafen_document_overlay_driving_licence)
            DocumentType.NATIONAL_IDENTITY_CARD -> DrawableResult.Valid(R.drawable.ixsafen_document_overlay_national_identity_card)
            DocumentType.RESIDENCE_PERMIT -> DrawableResult.Empty
        }
    }
}
