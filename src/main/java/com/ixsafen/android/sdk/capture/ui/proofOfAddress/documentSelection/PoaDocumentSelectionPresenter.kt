/*
 * Supplies fixed non-UK title and bank-name resources for the document selection screen, reports
 * the type-selection event, and decides whether a country counts as the UK.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSelection

import androidx.annotation.StringRes
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.utils.CountryCode

internal class PoaDocumentSelectionPresenter(private val analyticsInteractor: AnalyticsInteractor) {

    @StringRes
    fun getTitleResId() = R.string.ixsafen_poa_select_document_title_non_uk

    @StringRes
    fun getDocumentNameResId() = R.string.ixsafen_poa_select_document_bank_non_uk

    fun trackPoaDocumentSelection() {
        analyticsInteractor.trackPoaDocumentTypeSelection()
    }

    /**
     * Only GB returns true. The result fits the isUk flag that the details presenter's title
     * lookup takes.
     */
    fun isUk(countryCode: CountryCode) = countryCode == CountryCode.GB
}
