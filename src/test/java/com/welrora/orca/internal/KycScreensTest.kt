/*
 * Renders each KYC Compose screen from a hand-built state under Robolectric. It checks what the
 * screen shows, found by test tags and texts, and the exact sequence of events or actions it sends
 * for its buttons and the system back press. Screens whose input changes mid-test read a
 * mutableStateOf, so assigning it recomposes them. The expected sequences start with whatever a
 * screen sends by itself when first shown.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertContentDescriptionEquals
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import com.welrora.orca.internal.AgreementsState.AgreementsContent
import com.welrora.orca.internal.AgreementsState.AgreementsContent.LegalDocument
import com.welrora.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KycScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private fun p(text: String) = StringFormatter.Plain(text)

    /**
     * Sends back through the activity's dispatcher on the UI thread, then waits so the triggered
     * callbacks have run before the caller asserts.
     */
    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    @Test
    fun selfieIntroShowsStateAndSendsEachButtonsEvent() {
        val events = mutableListOf<SelfieIntroEvent>()
        // Builds three hints with the texts Hint 0 to Hint 2. Finding Hint 2 shows the last one is
        // rendered.
        val hints = listOf(R.drawable.orca_ic_face, R.drawable.orca_ic_eyes_visible, R.drawable.orca_ic_check_sun)
            .mapIndexed { i, icon -> SelfieIntroState.HintMessage(p("Hint $i"), icon) }
        val state = SelfieIntroState(p("Selfie"), p("Take a selfie"), p("Look at the camera"), hints, p("Not now"), p("Continue"))
        rule.setContent { SelfieIntroScreens.SelfieIntroScreen(state) { events += it } }
        rule.onNodeWithTag("topBarTitle").assertTextEquals("Selfie")
        rule.onNodeWithTag("titleView").assertTextEquals("Take a selfie")
        rule.onNodeWithTag("messageView").assertTextEquals("Look at the camera")
        rule.onNodeWithText("Hint 2").assertExists()
        rule.onNodeWithText("Not now").performClick()
        rule.onNodeWithText("Continue").performClick()
        back()
        // The expected trace: ScreenShownEvent on first composition, then NavigateBackEvent from
        // Not now, then ContinueEvent. The system back press sends NavigateBackEvent again.
        assertEquals(
            listOf(SelfieIntroEvent.ScreenShownEvent, SelfieIntroEvent.NavigateBackEvent, SelfieIntroEvent.ContinueEvent, SelfieIntroEvent.NavigateBackEvent),
            events
        )
    }

    @Test
    fun introScreenPlaysItsAnimation() {
        rule.setContent { IntroScreenWithAnimation("Top", "Headline", "Body", animationRes = R.raw.selfie_intro, iterations = 1) }
        rule.onNodeWithTag("topBarTitle").assertTextEquals("Top")
        rule.onNodeWithTag("titleView").assertTextEquals("Headline")
        rule.onNodeWithTag("messageView").assertTextEquals("Body")
        // the illustration takes the animation's size once the raw resource is loaded
        rule.waitUntil(5_000) { rule.onNodeWithTag("illustrationView").fetchSemanticsNode().size.height > 0 }
    }

    @Test
    fun progressShowsPercentageOnlyWhenAskedAndRunsItsActions() {
        // show is Compose state, so setting it false below recomposes the screen without the
        // percentage.
        var show by mutableStateOf(true)
        val calls = mutableListOf<String>()
        rule.setContent {
            ProgressScreen(p("Uploading"), 42, show, p("Please wait"), p("Keep the app open"), p("Cancel"),
                primaryAction = { calls += "shown" }, backAction = { calls += "back" }, secondaryAction = { calls += "button" })
        }
        rule.onNodeWithText("Uploading").assertExists()
        rule.onNodeWithText("Keep the app open").assertExists()
        // The 42 and the % sign are separate text nodes, so each is looked up by exact text on its
        // own.
        rule.onNodeWithText("42").assertExists()
        rule.onNodeWithText("%").assertExists()
        // The following lookups wait for the recomposition, after which both nodes must be gone.
        show = false
        rule.onNodeWithText("42").assertDoesNotExist()
        rule.onNodeWithText("%").assertDoesNotExist()
        rule.onNodeWithText("Cancel").performClick()
        back()
        // The expected order: shown from primaryAction on showing, then button from the Cancel
        // click's secondaryAction, then back from the back press.
        assertEquals(listOf("shown", "button", "back"), calls)
    }

    @Test
    fun pdfRendererSendsHeaderListActionAndBackEvents() {
        val events = mutableListOf<PdfRendererEvent>()
        // Three pages, each 300 px high, so the list holds an index 2 to scroll to.
        val state = PdfRendererState("Contract", List(3) { Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888).asImageBitmap() }, p("Close"))
        rule.setContent { QesPdfRendererScreen(state) { events += it } }
        rule.onNodeWithText("Contract").assertExists()
        // On showing, the screen sends InitEvent and then a ValuesEvent listing 0. After scrolling
        // to index 2, the latest ValuesEvent starts with 2.
        assertEquals(listOf(PdfRendererEvent.InitEvent, PdfRendererEvent.ValuesEvent(listOf(0))), events)
        rule.onNodeWithTag("pageList").performScrollToIndex(2)
        assertEquals(2, (events.last() as PdfRendererEvent.ValuesEvent).values.first())
        // Clearing drops the init and scroll events, so only the button and back events below are
        // compared.
        events.clear()
        // The expected events make the first clickable node download and the second share, so this
        // relies on their order in the tree.
        val clickable = rule.onAllNodes(hasClickAction())
        clickable[0].performClick()
        clickable[1].performClick()
        rule.onNodeWithText("Close").performClick()
        back()
        // The Close button and the back press both send BackEvent.
        assertEquals(
            listOf(PdfRendererEvent.DownloadEvent, PdfRendererEvent.ShareEvent, PdfRendererEvent.BackEvent, PdfRendererEvent.BackEvent),
            events
        )
    }

    /** Each link of the legal text is tagged with its own URL, where a tap looks it up. */
    private fun assertLinksTagged(urls: List<String>) {
        // Takes the single AnnotatedString of the node holding the first URL. Every URL passed
        // must sit in that same text.
        val text = rule.onNodeWithText(urls[0], substring = true).fetchSemanticsNode().config[SemanticsProperties.Text].single()
        urls.forEach { url ->
            val at = text.indexOf(url)
            // Each URL's span must carry exactly one URL annotation, and its item must be that
            // URL.
            assertEquals(url, text.getStringAnnotations("URL", at, at + url.length).single().item)
        }
    }

    @Test
    fun agreementsShowLoaderOrContractsAndSendEvents() {
        val events = mutableListOf<AgreementsEvent>()
        val links = listOf("https://a.example/terms", "https://b.example/privacy", "https://c.example/cps").map { LegalDocument.LegalLink(it) }
        val contract = LegalDocument.SignDocumentItem("Framework contract", R.drawable.ic_orca_download)
        // A null loading state means the content is shown. The first two links become two legal
        // documents.
        val loaded = AgreementsContent(null, links.take(2), p("Contracts"), listOf(contract))
        val base = AgreementsState(p("Sign"), p("I agree"), loaded, p("Continue"), false, true, p("Decline"), false)
        // The screen starts from a copy with a LoadingState, so the loader shows first. Assigning
        // state later recomposes into the loaded content.
        var state by mutableStateOf(base.copy(content = loaded.copy(loading = AgreementsContent.LoadingState("Loading", p("Preparing")))))
        rule.setContent { QesAgreementsScreen(state) { events += it } }
        rule.onNodeWithTag("topBarTitle").assertTextEquals("Sign")
        rule.onNodeWithTag("loadingIndicator").assertContentDescriptionEquals("Loading")
        rule.onNodeWithText("Preparing").assertExists()
        // While loading, neither the content title nor any legal link text is shown.
        rule.onNodeWithTag("contentTitleView").assertDoesNotExist()
        rule.onNodeWithText(links[0].url, substring = true).assertDoesNotExist()

        state = base
        rule.onNodeWithTag("loadingIndicator").assertDoesNotExist()
        rule.onNodeWithTag("contentTitleView").assertTextEquals("Contracts")
        rule.onNodeWithText("Framework contract").performClick()
        assertLinksTagged(links.take(2).map { it.url })
        // With two links, the second is rendered as the privacy policy. Adding the third below
        // appends a certificate policy entry with its own tagged URL.
        rule.onNodeWithText("the privacy policy (${links[1].url}) of", substring = true).assertExists()
        state = base.copy(content = loaded.copy(legalDocuments = links))
        assertLinksTagged(links.map { it.url })
        rule.onNodeWithText("the certificate policy (${links[2].url})", substring = true).assertExists()
        // Clicking the checkbox text twice toggles it, giving CheckboxChecked and then
        // CheckboxUnchecked.
        rule.onNodeWithText("I agree").performScrollTo().performClick()
        rule.onNodeWithText("I agree").performScrollTo().performClick()
        rule.onNodeWithText("Continue").performClick()
        rule.onNodeWithText("Decline").performClick()
        // The document click carries the clicked contract item. Decline sends BackClicked, the
        // last event.
        assertEquals(
            listOf(
                AgreementsEvent.ScreenShown, AgreementsEvent.DocumentClicked(contract), AgreementsEvent.CheckboxChecked, AgreementsEvent.CheckboxUnchecked,
                AgreementsEvent.ContinueClicked, AgreementsEvent.BackClicked
            ),
            events
        )
    }
}
