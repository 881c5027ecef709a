/*
 * Checks the active-video-capture data layer under Robolectric against a local StubBackend.
 * ActiveVideoCaptureRepositoryImpl uploads a recorded video as a multipart request, maps the reply
 * or failure to ActiveVideoCaptureResult and deletes cached videos from the app files directory.
 * AVCGuidanceVideoRepositoryImpl downloads a guidance video once and then serves it from
 * FileCache. Each test writes its inputs with file(), blocks on the Rx result and then reads what
 * the stub recorded in uploads and requests. stop() closes the stub after each test.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.ixsafen.android.sdk.capture.common.result.FailureReason
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.FailureReasonMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model.AVCMetadata
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.model.ActiveVideoCaptureResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.AVCGuidanceVideoLocation
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiClient
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.util.FileCache
import com.ixsafen.backend.StubBackend
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvcRepositoriesTest {
    private val stub = StubBackend()
    private val client = IxsafenApiClient(stub.url)
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val metadata = AVCMetadata("android", "1.0")

    /**
     * Uses the client on the shared stub by default; a test passes another client to aim the
     * repository at a different server.
     */
    private fun repository(apiClient: IxsafenApiClient = client) =
        ActiveVideoCaptureRepositoryImpl(apiClient.create(), FailureReasonMapper(), metadata, Gson(), context)

    /**
     * Writes into context.filesDir, the directory the delete and cache calls work on. The default
     * three bytes are where the 3 expected after upload comes from.
     */
    private fun file(name: String, bytes: ByteArray = byteArrayOf(1, 2, 3)) =
        File(context.filesDir, name).apply { writeBytes(bytes) }

    @After
    fun stop() = stub.close()

    @Test
    fun uploadsVideoAndMapsTheAnswerToSuccess() {
        val video = file("IXSAFEN_AVC_VID_1.mp4")
        val result = repository().uploadActiveVideoCapture(video).blockingGet()
        val upload = stub.uploads.single()
        // The artifact id is taken from the stub's record of the upload, and the 3 matches the
        // three bytes that file() wrote.
        assertEquals(ActiveVideoCaptureResult.Success(UploadedArtifact(upload.id, video.name, 3)), result)
        assertArrayEquals(video.readBytes(), upload.parts["media"])
        assertEquals("liveness", String(upload.parts["type"]!!))
        // The metadata part is the JSON of the AVCMetadata given to the repository, with its two
        // values under sdk_source and sdk_version.
        assertEquals("""{"sdk_source":"android","sdk_version":"1.0"}""", String(upload.parts["sdk_metadata"]!!))
    }

    @Test
    fun mapsFailuresToErrors() {
        // The stand-in can't take an empty video; a closed one doesn't answer at all.
        val empty = file("IXSAFEN_AVC_VID_2.mp4", ByteArray(0))
        assertEquals(ActiveVideoCaptureResult.Error(FailureReason.HttpError(422)), repository().uploadActiveVideoCapture(empty).blockingGet())
        val closed = StubBackend().apply { close() }
        assertEquals(
            ActiveVideoCaptureResult.Error(FailureReason.NetworkError),
            repository(IxsafenApiClient(closed.url)).uploadActiveVideoCapture(file("IXSAFEN_AVC_VID_3.mp4")).blockingGet()
        )
    }

    @Test
    fun deletesOneFileThenAllAvcFilesAndOnlyThose() {
        val video = file("IXSAFEN_AVC_VID_4.mp4")
        val other = file("IXSAFEN_AVC_VID_5.mp4")
        repository().deleteCacheActiveVideoCapture(video).blockingAwait()
        assertFalse(video.exists())
        assertTrue(other.exists())

        file("avc_guidance_intro.mp4")
        file("notes.txt")
        // These files are written after the single delete, so the bulk delete meets both name
        // patterns: the IXSAFEN_AVC_VID_ videos and the guidance video are removed, while
        // notes.txt stays.
        repository().deleteAllCachedFiles().blockingAwait()
        // The whole directory is listed, so this also proves that VID_5 from above was removed.
        assertEquals(listOf("notes.txt"), context.filesDir.list()!!.toList())
    }

    @Test
    fun downloadsGuidanceVideoOnMissThenServesTheCache() {
        // Both repositories use the same client, so every GET appears in stub.requests.
        val videos = AVCGuidanceVideoRepositoryImpl(FileCache(context), client.create())
        val downloaded = videos.get(AVCGuidanceVideoLocation.INTRO).blockingGet()
        val cached = videos.get(AVCGuidanceVideoLocation.INTRO).blockingGet()
        assertEquals(File(context.filesDir, "avc_guidance_intro.mp4"), downloaded)
        assertEquals(downloaded, cached)
        // a download still pending when the other video is looked up is stored under its own name
        val inFlow = videos.get(AVCGuidanceVideoLocation.IN_FLOW)
        assertEquals(cached, videos.get(AVCGuidanceVideoLocation.INTRO).blockingGet())
        assertEquals(File(context.filesDir, "avc_guidance_in_flow.mp4"), inFlow.blockingGet())
        // The cached bytes must equal the source file under stubs/videos, which is read relative
        // to the working directory.
        assertArrayEquals(File("stubs/videos/avc_guidance_intro.mp4").readBytes(), cached.readBytes())
        // Exactly two GETs show that the later INTRO lookups came from the cache. The path ends in
        // the video's file name.
        assertEquals(listOf("GET /mobile-sdk-assets/android/v2/avc_guidance_intro.mp4", "GET /mobile-sdk-assets/android/v2/avc_guidance_in_flow.mp4"), stub.requests)
    }
}
