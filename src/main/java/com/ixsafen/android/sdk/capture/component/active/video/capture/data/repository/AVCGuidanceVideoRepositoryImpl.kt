/*
 * Turns a guidance video location into a local file, taking it from the file cache when present
 * and otherwise downloading it through the API and storing it. The cache works on one current file
 * path, so the lookup and the store each set that path from the video name while holding a lock on
 * the cache.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository

import com.ixsafen.android.sdk.capture.component.active.video.capture.AVCConstants
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.AVCGuidanceVideoApi
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.repository.AVCGuidanceVideoRepository
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.AVCGuidanceVideoLocation
import com.ixsafen.android.sdk.capture.internal.util.FileCache
import io.reactivex.rxjava3.core.Single
import java.io.File

internal class AVCGuidanceVideoRepositoryImpl(
    private val cache: FileCache,
    private val api: AVCGuidanceVideoApi
) : AVCGuidanceVideoRepository {

    /**
     * Each location maps to a fixed name behind the cache prefix; for example, IN_FLOW gives the
     * prefix followed by "in_flow.mp4". Because the when covers the enum as an expression, a new
     * location will not compile until it gets a name here.
     */
    private fun getVideoName(videoLocation: AVCGuidanceVideoLocation): String {
        val name = when (videoLocation) {
            AVCGuidanceVideoLocation.INTRO -> "intro.mp4"
            AVCGuidanceVideoLocation.IN_FLOW -> "in_flow.mp4"
        }
        return "${AVCConstants.AVC_VIDEO_CACHE_PREFIX}$name"
    }

    /**
     * The download URL ends in the same prefixed name as the local file.
     */
    private fun getVideoUrl(videoLocation: AVCGuidanceVideoLocation) =
        Single.just(SUPPORTED_VIDEOS_BASE_URL + getVideoName(videoLocation))

    override fun get(videoLocation: AVCGuidanceVideoLocation): Single<File> {
        // Must run before cache.get(), because the lookup uses whatever file path is set at that
        // moment; both share one lock with the put below, which sets its own name again.
        val lookup = synchronized(cache) {
            cache.setFilePath(getVideoName(videoLocation))
            cache.get()
        }
        // A cached file is emitted as it is. An empty cache leads to a download, whose content is
        // handed to cache.put, and the file that put returns is emitted.
        return lookup.flatMap { cacheContents ->
            when(cacheContents) {
                is FileCache.CacheContents.CachedFile -> Single.just(cacheContents.file)
                is FileCache.CacheContents.EmptyCache -> {
                    // The path is set again before put because another call may have changed the
                    // shared path since the lookup.
                    getVideoUrl(videoLocation)
                        .flatMap(api::getAVCVideo)
                        .flatMap { synchronized(cache) { cache.setFilePath(getVideoName(videoLocation)); cache.put(it) } }
                }
            }
        }
    }

    companion object {
        private const val SUPPORTED_VIDEOS_BASE_URL = "https://assets.sdk-vendor.example/mobile-sdk-assets/android/v2/"
    }
}
