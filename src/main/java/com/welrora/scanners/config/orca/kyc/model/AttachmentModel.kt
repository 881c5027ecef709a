/*
 * Two serializable classes complete the sealed interface, so a when over AttachmentModel needs
 * only Document and Nfc branches.
 */
package com.welrora.scanners.config.orca.kyc.model

import kotlinx.serialization.Serializable

/**
 * An attachment of a document: an image of it or its NFC information.
 */
sealed interface AttachmentModel {
    @Serializable
    class Document : AttachmentModel

    @Serializable
    class Nfc : AttachmentModel
}
