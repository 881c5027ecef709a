/*
 * Builds the proof-of-address presenters and the host view model only through their factory
 * classes, passing javax.inject Providers. Analytics go to a StubBackend on
 * Schedulers.trampoline(), so screen events can be read back at once as source:name strings. The
 * tests cover the events each presenter tracks, the string resources chosen by document type and
 * country, and whether each factory get() makes a new object.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress

import com.ixsafen.android.sdk.capture.PoaDocumentType.BANK_BUILDING_SOCIETY_STATEMENT
import com.ixsafen.android.sdk.capture.PoaDocumentType.BENEFITS_LETTER
import com.ixsafen.android.sdk.capture.PoaDocumentType.COUNCIL_TAX_LETTER
import com.ixsafen.android.sdk.capture.PoaDocumentType.UTILITY_BILL
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiClient
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.documentselection.DocumentSelectionPresenter_Factory
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentDetails.PoaDocumentDetailsPresenter_Factory
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSelection.PoaDocumentSelectionPresenter_Factory
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSubmission.PoaDocumentSubmissionPresenter_Factory
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostViewModel_Factory
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostViewModel_Factory_Impl
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.verifyAddress.PoaVerifyAddressPresenter_Factory
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.backend.StubBackend
import javax.inject.Provider
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ProofOfAddressPresentersTest {
    private val stub = StubBackend()
    private val interactor = AnalyticsInteractor(IxsafenAnalytics(IxsafenApiClient(stub.url), Schedulers.trampoline()))
    /**
     * Always hands back the same interactor, so every presenter's events reach the one stub.
     */
    private val interactorProvider = Provider { interactor }

    @After
    fun stop() = stub.close()

    private fun received() = stub.events().map { "${it["source"].asString}:${it["name"].asString}" }

    @Test
    fun `presenters built through their factories track their screens`() {
        PoaDocumentSelectionPresenter_Factory.create(interactorProvider).get().trackPoaDocumentSelection()
        PoaDocumentDetailsPresenter_Factory.create(interactorProvider).get().trackPoaDocumentSelection()
        PoaVerifyAddressPresenter_Factory.create(interactorProvider).get().trackPoaVerifyAddress()

        // Each screen sends only an old-analytics event. The details presenter's
        // trackPoaDocumentSelection sends poa_document_details.
        assertEquals(listOf("old:poa_document_type_selection", "old:poa_document_details", "old:poa_verify_address"), received())
    }

    @Test
    fun `document details title and subtitle follow the document type and country`() {
        val presenter = PoaDocumentDetailsPresenter_Factory.create(interactorProvider).get()
        // isUk true comes first and then false, each over the four types in the same order, giving
        // the eight expected ids. Only the bank statement title changes with the country.
        val titles = listOf(true, false).flatMap { isUk ->
            listOf(UTILITY_BILL, BANK_BUILDING_SOCIETY_STATEMENT, COUNCIL_TAX_LETTER, BENEFITS_LETTER)
                .map { presenter.getStringResourceForTitle(it, isUk) }
        }
        assertEquals(
            listOf(
                R.string.ixsafen_poa_select_document_utility_bill, R.string.ixsafen_poa_select_document_bank_uk,
                R.string.ixsafen_poa_select_document_council_tax_letter, R.string.ixsafen_poa_select_document_benefits_letter,
                R.string.ixsafen_poa_select_document_utility_bill, R.string.ixsafen_poa_select_document_bank_non_uk,
                R.string.ixsafen_poa_select_document_council_tax_letter, R.string.ixsafen_poa_select_document_benefits_letter
            ),
            titles
        )
        // Subtitles take no country: utility bill and bank statement map to subtitle_2, and
        // council tax and benefits letters map to subtitle_3.
        assertEquals(
            listOf(
                R.string.ixsafen_poa_select_document_details_subtitle_2, R.string.ixsafen_poa_select_document_details_subtitle_2,
                R.string.ixsafen_poa_select_document_details_subtitle_3, R.string.ixsafen_poa_select_document_details_subtitle_3
            ),
            listOf(UTILITY_BILL, BANK_BUILDING_SOCIETY_STATEMENT, COUNCIL_TAX_LETTER, BENEFITS_LETTER)
                .map(presenter::getStringResourceForSubtitle)
        )
    }

    @Test
    fun `document selection is UK only for GB and always shows the non-UK strings`() {
        val presenter = PoaDocumentSelectionPresenter_Factory.create(interactorProvider).get()
        assertTrue(presenter.isUk(CountryCode.GB))
        assertFalse(presenter.isUk(CountryCode.IE))
        // getTitleResId and getDocumentNameResId take no country and return the non-UK resources.
        assertEquals(R.string.ixsafen_poa_select_document_title_non_uk, presenter.getTitleResId())
        assertEquals(R.string.ixsafen_poa_select_document_bank_non_uk, presenter.getDocumentNameResId())
    }

    @Test
    fun `factories build a new instance on every get, asking their providers again`() {
        var asked = 0
        // Counts how often the factory asks for schedulers. Two get() calls must give two asks,
        // which shows the provider result is not kept.
        val schedulers = Provider { asked++; SchedulersProvider(Schedulers.trampoline()) }
        val submission = PoaDocumentSubmissionPresenter_Factory.create(interactorProvider, schedulers)
        assertNotSame(submission.get(), submission.get())
        assertEquals(2, asked)

        // A lambda serves as the Provider and returns a new ScreenTracker each time.
        val selection = DocumentSelectionPresenter_Factory.create { ScreenTracker() }
        assertNotSame(selection.get(), selection.get())

        // get() on the _Impl returns the same factory every time, while each create() on that
        // factory builds a new view model.
        val hostFactory = PoaHostViewModel_Factory_Impl.create(PoaHostViewModel_Factory.create())
        assertSame(hostFactory.get(), hostFactory.get())
        assertNotSame(hostFactory.get().create(), hostFactory.get().create())
    }
}
