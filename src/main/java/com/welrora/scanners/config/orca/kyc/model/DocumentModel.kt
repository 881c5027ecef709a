package com.welrora.scanners.config.orca.kyc.model

import serializers.UuidSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Represents the Document object.
 *
 * @param type Document type.
 * @param number The document ID number.
 * @param issueDate The date when the document was issued.
 * @param expirationDate Date when the document expires.
 * @param images List of image attachments associated with the document.
 * @param nfc Document NFC information.
 */
@Serializable
data class DocumentModel(
    var type: String? = null,
    var number: String? = null,
    var issueDate: String? = null,
    var expirationDate: String? = null,
    var images: List<AttachmentModel.Document>? = null,
    var nfc: AttachmentModel.Nfc? = null,
    var videoRecording: VideoRecordingModel? = null,
    @Serializable(with = UuidSerializer::class)
    internal val videoUUID: UUID = UUID.randomUUID(),
)
