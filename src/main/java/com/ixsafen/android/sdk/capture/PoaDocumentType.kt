/*
 * Four Poa document types, a set separate from DocumentType.
 */
package com.ixsafen.android.sdk.capture

enum class PoaDocumentType {
    UTILITY_BILL,
    BANK_BUILDING_SOCIETY_STATEMENT,
    COUNCIL_TAX_LETTER,
    BENEFITS_LETTER
}
