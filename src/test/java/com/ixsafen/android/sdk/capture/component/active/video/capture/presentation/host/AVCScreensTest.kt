/*
 * Runs the AVC host fragment in a Robolectric FragmentActivity. A StubBackend serves guidance
 * videos from a fresh temporary directory, so each test decides whether the intro video exists by
 * copying it there. start() shows the host and checks that the intro screen comes first. Tests
 * then wait for the background fetch with awaitMain, click buttons and check the video path, error
 * view, current screen, requested permission and the event names the stub received.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.VideoView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.intro.AVCIntroFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.nofacedetected.AVCNoFaceDetectedFragment
import com.ixsafen.android.sdk.capture.ui.camera.view.AutoPlayVideoView
import com.ixsafen.backend.StubBackend
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AVCScreensTest {
    private val videoDir = Files.createTempDirectory("videos").toFile()
    private val stub = StubBackend(videoDir)
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The host gets the stub URL, so its video fetches and analytics events go to the stub.
     */
    private val host = AVCHostFragment.newInstance(stub.url)

    @After
    fun stop() = stub.close()

    private fun start(video: Boolean = true): AutoPlayVideoView {
        // File.copyTo refuses an existing target, so the copy may happen only once per test. The
        // temporary directory is new for each test instance.
        if (video) File("stubs/videos/avc_guidance_intro.mp4").copyTo(File(videoDir, "avc_guidance_intro.mp4"))
        // commitNow attaches the host at once, and idle() then runs the pending main-looper work
        // so the intro child exists before the check.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        idle()
        assertTrue(child() is AVCIntroFragment)
        return activity.requireViewById(R.id.videoView)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun child() = host.childFragmentManager.findFragmentById(R.id.ixsafen_avc_host_container)

    /** Lets the fetch, which runs off the main thread, come back to it. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // Each pass sleeps 10 ms and then idles the main looper, so results posted from the fetch
        // thread get handled. After 5 s the final assertion fails the test.
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10).also { idle() }
        assertTrue(done())
    }

    /**
     * Reads the path that Robolectric's shadow recorded for the single VideoView inside the
     * AutoPlayVideoView.
     */
    private fun AutoPlayVideoView.videoPath() = shadowOf(children.filterIsInstance<VideoView>().single()).videoPath

    private fun eventNames(atLeast: Int) = stub.events(atLeast).map { it["name"].asString }

    @Test
    fun introPlaysTheCachedGuidanceVideoAndNextAsksForTheCameraPermission() {
        val videoView = start()
        val cached = File(activity.filesDir, "avc_guidance_intro.mp4")
        awaitMain { videoView.videoPath() == cached.path }
        assertArrayEquals(File(videoDir, cached.name).readBytes(), cached.readBytes())

        activity.requireViewById<Button>(R.id.btNext).performClick()
        idle()
        // The intro screen view and the ready click are both tracked, in that order, and the
        // camera permission is requested afterwards.
        assertEquals(listOf("face_liveness_intro", "face_liveness_intro_ready_clicked"), eventNames(2))
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun failedFetchShowsTheErrorAndRetryFetchesAgain() {
        val videoView = start(video = false)
        val error = videoView.children.filterIsInstance<TextView>().single()
        // With no video in the directory the fetch fails, and the only TextView child becomes
        // visible with the network error text.
        awaitMain { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.ixsafen_video_intro_error_network), error.text.toString())

        File("stubs/videos/avc_guidance_intro.mp4").copyTo(File(videoDir, "avc_guidance_intro.mp4"))
        error.performClick()
        awaitMain { videoView.videoPath() == File(activity.filesDir, "avc_guidance_intro.mp4").path }
        // Two requests for the intro video: the first fetch that failed and the retry triggered by
        // clicking the error.
        assertEquals(2, stub.requests.count { it.endsWith("avc_guidance_intro.mp4") })
    }

    @Test
    fun noFaceRestartTracksTheEventAndLeavesTheScreen() {
        start()
        // commit, unlike commitNow, only schedules the swap, so the idle() below runs it before
        // the button is looked up.
        host.childFragmentManager.beginTransaction()
            .replace(R.id.ixsafen_avc_host_container, AVCNoFaceDetectedFragment.createInstance())
            .addToBackStack(null)
            .commit()
        idle()

        activity.requireViewById<Button>(R.id.btStartRecording).performClick()
        idle()
        assertTrue(child() is AVCIntroFragment)
        // containsAll is used because other screens' events share the list and the order is not
        // checked.
        assertTrue(eventNames(4).containsAll(listOf("face_liveness_no_face_detected", "face_liveness_no_face_detected_restart_clicked")))
    }
}
