/*
 * Drives SDK screens the way a host app would and prints what they show and send instead of
 * asserting. The Compose test sets the rule's content once to call a single mutable screen slot.
 * show then swaps each screen into that slot, collects its events, and waits for idle both before
 * reading texts and after pressing. The AVC test builds its own FragmentActivity and adds
 * AVCHostFragment with the StubBackend url. It then pumps the main looper by hand between steps.
 */
package com.ixsafen.example

import android.graphics.Bitmap
import android.os.Looper
import android.widget.Button
import android.widget.VideoView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithTag
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.nofacedetected.AVCNoFaceDetectedFragment
import com.ixsafen.android.sdk.capture.ui.camera.view.AutoPlayVideoView
import com.ixsafen.backend.StubBackend
import com.welrora.orca.internal.AgreementsState
import com.welrora.orca.internal.AgreementsState.AgreementsContent
import com.welrora.orca.internal.AgreementsState.AgreementsContent.LegalDocument
import com.welrora.orca.internal.InputState
import com.welrora.orca.internal.IntroScreenWithAnimation
import com.welrora.orca.internal.PdfRendererState
import com.welrora.orca.internal.ProgressScreen
import com.welrora.orca.internal.QesAgreementsScreen
import com.welrora.orca.internal.QesPdfRendererScreen
import com.welrora.orca.internal.SelfieIntroScreens
import com.welrora.orca.internal.SelfieIntroState
import com.welrora.orca.internal.StringFormatter
import com.welrora.orca.internal.inputView
import com.welrora.sdk.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.ixsafen.android.sdk.capture.R as CaptureR

/**
 * The example: a host app's part, run under Robolectric with `mvn test -Dtest=HostAppExample`.
 * [activeVideoCapture] starts the backend stand-in and the AVC flow in an activity; [kycScreens] shows
 * each KYC screen with a sample state. Both press the screens' controls and print what each screen
 * shows and which events and requests came back.
 */
@RunWith(RobolectricTestRunner::class)
class HostAppExample {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Backed by Compose state, so assigning a new lambda recomposes the content set once in
     * kycScreens with the new screen. It starts empty, so nothing shows before the first show
     * call.
     */
    private var screen: @Composable () -> Unit by mutableStateOf({})

    private fun text(value: String) = StringFormatter.Plain(value)

    /** Shows [content], prints the texts on screen, runs [press] and prints the events it sent. */
    private fun show(name: String, content: @Composable ((Any) -> Unit) -> Unit, press: () -> Unit) {
        val events = mutableListOf<Any>()
        // Events go to this call's own list, so each printout holds only the events of the screen
        // just shown.
        screen = { content { events += it } }
        rule.waitForIdle()
        // Reads the unmerged tree so each Text node is listed on its own. A node holding several
        // texts contributes each of them.
        val texts = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("[$name] shows: ${texts.joinToString(" | ")}")
        press()
        // Waiting again lets clicks and back presses finish their recomposition and callbacks
        // before the events are printed.
        rule.waitForIdle()
        println("[$name] sent: $events")
    }

    /**
     * Sends a back press through the activity's OnBackPressedDispatcher on the UI thread, so
     * handlers registered there run.
     */
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    /**
     * use stops the backend's server when the body returns or throws.
     */
    @Test
    fun activeVideoCapture() = StubBackend().use { backend ->
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The host gets the backend's loopback url, so its requests and analytics events are
        // recorded by that backend.
        val host = AVCHostFragment.newInstance(backend.url)
        // commitNow attaches the host synchronously, so its views can be looked up on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val videoView = activity.requireViewById<AutoPlayVideoView>(CaptureR.id.videoView)
        // The AutoPlayVideoView must hold exactly one VideoView, otherwise single() throws. Its
        // shadow exposes the path set on that view.
        val video = shadowOf(videoView.children.filterIsInstance<VideoView>().single())
        val end = System.currentTimeMillis() + 5_000
        // The video path is set asynchronously, so this polls for up to five seconds, idling the
        // main looper every 10 ms. If no path arrives, the loop just ends and null is printed.
        while (video.videoPath == null && System.currentTimeMillis() < end) Thread.sleep(10).also { idle() }
        val next = activity.requireViewById<Button>(CaptureR.id.btNext)
        println("[AVC intro] shows: video ${video.videoPath} | ${next.text}")
        next.performClick()
        idle()
        // Prints the permissions last requested after Next was pressed, or null if no request was
        // made.
        println("[AVC intro] asked for: ${shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList()}")

        // Replaces whatever the host's container holds with the no-face fragment and adds the
        // change to the back stack. commit is asynchronous, so the idle() below runs it.
        host.childFragmentManager.beginTransaction()
            .replace(CaptureR.id.ixsafen_avc_host_container, AVCNoFaceDetectedFragment.createInstance())
            .addToBackStack(null)
            .commit()
        idle()
        val restart = activity.requireViewById<Button>(CaptureR.id.btStartRecording)
        println("[AVC no face detected] shows: ${restart.text}")
        restart.performClick()
        idle()
        // Prints the class now in the container, or null if it is empty, to show where the restart
        // button led.
        println("[AVC no face detected] left for: ${host.childFragmentManager.findFragmentById(CaptureR.id.ixsafen_avc_host_container)?.javaClass?.simpleName}")
        println("[backend] requests: ${backend.requests}")
        // Waits up to the default five seconds for at least four analytics events, then prints
        // each one's name field.
        println("[backend] events: ${backend.events(atLeast = 4).map { it["name"].asString }}")
    }

    /**
     * Runs everything queued on the main looper. The AVC test drives plain views outside the
     * Compose rule, so it calls this after each action.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun kycScreens() {
        // The content is set only once, because the rule allows setContent once per test. Later
        // screens appear by assigning screen.
        rule.setContent { screen() }

        // Pairs each hint icon with its text and wraps each pair as a HintMessage holding plain
        // text.
        val hints = listOf(R.drawable.orca_ic_face to "Face the camera", R.drawable.orca_ic_eyes_visible to "Keep your eyes open",
            R.drawable.orca_ic_check_sun to "Find good light").map { (icon, hint) -> SelfieIntroState.HintMessage(text(hint), icon) }
        val selfie = SelfieIntroState(text("Selfie"), text("Take a selfie"), text("We compare it with your document"), hints,
            text("Not now"), text("Continue"))
        // Presses both buttons. The printout lists their events together with any event the screen
        // sends on first showing.
        show("selfie intro", { send -> SelfieIntroScreens.SelfieIntroScreen(selfie) { send(it) } }) {
            rule.onNodeWithText("Not now").performClick()
            rule.onNodeWithText("Continue").performClick()
        }

        // This screen takes no callback, so the lambda ignores its argument and nothing is
        // pressed; only its texts are printed.
        show("intro with animation", { IntroScreenWithAnimation("Liveness", "Record a video", "Turn your head slowly",
            animationRes = R.raw.selfie_intro) }) {}

        // Each action sends a fixed label, so the printout shows which ones fired, including
        // primaryAction, which KycScreensTest sees fire on showing.
        show("progress", { send ->
            ProgressScreen(text("Uploading"), 42, true, text("Please wait"), text("Keep the app open"), text("Cancel"),
                primaryAction = { send("shown") }, backAction = { send("back") }, secondaryAction = { send("cancel") })
        }) {
            rule.onNodeWithText("Cancel").performClick()
            back()
        }

        // Two blank 100x140 bitmaps serve as the rendered PDF pages.
        val pages = List(2) { Bitmap.createBitmap(100, 140, Bitmap.Config.ARGB_8888).asImageBitmap() }
        show("QES PDF renderer", { send -> QesPdfRendererScreen(PdfRendererState("Contract", pages, text("Sign"))) { send(it) } }) {
            rule.onNodeWithText("Sign").performClick()
            back()
        }

        val links = listOf("https://terms.example/qes", "https://privacy.example/qes").map { LegalDocument.LegalLink(it) }
        val contract = LegalDocument.SignDocumentItem("Framework contract", R.drawable.ic_orca_download)
        // Content with a null loading state shows the documents at once rather than the loader.
        val agreements = AgreementsState(text("Sign your contract"), text("I have read the documents"),
            AgreementsContent(null, links, text("Documents to sign"), listOf(contract)),
            text("Continue"), false, true, text("Decline"), false)
        show("QES agreements", { send -> QesAgreementsScreen(agreements) { send(it) } }) {
            rule.onNodeWithText("Framework contract").performClick()
            // performScrollTo brings the checkbox text into view before it is clicked.
            rule.onNodeWithText("I have read the documents").performScrollTo().performClick()
            rule.onNodeWithText("Continue").performClick()
        }

        show("input view", { send ->
            inputView(testTag = "name", state = InputState.FOCUSED, text = "", title = "First name", placeholder = "Jane",
                status = "As on your document", onValueChanged = { send("typed $it") })
        }) {
            // inputView derives its child tags from testTag, so the field typed into is found as
            // name_inputText.
            rule.onNodeWithTag("name_inputText").performTextInput("Ada")
        }
    }
}
