/*
 * The four document types that capture steps, overlays and analytics use.
 */
package com.ixsafen.android.sdk.capture

enum class DocumentType {
    PASSPORT,
    DRIVING_LICENCE,
    NATIONAL_IDENTITY_CARD,
    RESIDENCE_PERMIT
}
