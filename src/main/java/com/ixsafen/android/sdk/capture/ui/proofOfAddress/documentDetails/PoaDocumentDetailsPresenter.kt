/*
 * Maps a proof-of-address document type to the string resources for the title and subtitle of the
 * details screen, and reports that screen to analytics. Both lookups are `when` expressions with
 * no else branch, so a new document type has to be mapped in each one.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentDetails

import androidx.annotation.StringRes
import com.ixsafen.android.sdk.capture.PoaDocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor

internal class PoaDocumentDetailsPresenter(private val analyticsInteractor: AnalyticsInteractor) {

    @StringRes
    fun getStringResourceForTitle(documentType: PoaDocumentType, isUk: Boolean) =
        when (documentType) {
            PoaDocumentType.UTILITY_BILL -> R.string.ixsafen_poa_select_document_utility_bill
            // Only bank statements depend on isUk. With isUk false, the title is the non-UK bank
            // string, which is the same resource the selection presenter returns as its document
            // name.
            PoaDocumentType.BANK_BUILDING_SOCIETY_STATEMENT -> if (isUk) R.string.ixsafen_poa_select_document_bank_uk else R.string.ixsafen_poa_select_document_bank_non_uk
            PoaDocumentType.COUNCIL_TAX_LETTER -> R.string.ixsafen_poa_select_document_council_tax_letter
            PoaDocumentType.BENEFITS_LETTER -> R.string.ixsafen_poa_select_document_benefits_letter
        }

    @StringRes
    fun getStringResourceForSubtitle(documentType: PoaDocumentType) =
        when (documentType) {
            // Bank statements and utility bills share one subtitle, and council tax and benefits
            // letters share the other.
            PoaDocumentType.BANK_BUILDING_SOCIETY_STATEMENT, PoaDocumentType.UTILITY_BILL -> R.string.ixsafen_poa_select_document_details_subtitle_2
            PoaDocumentType.COUNCIL_TAX_LETTER, PoaDocumentType.BENEFITS_LETTER -> R.string.ixsafen_poa_select_document_details_subtitle_3
        }

    /**
     * This sends the document-details event, not the type-selection event that the selection
     * presenter sends.
     */
    fun trackPoaDocumentSelection() {
        analyticsInteractor.trackPoaDocumentDetails()
    }
}
