/*
 * Uploads a recorded video file and reports the outcome as an ActiveVideoCaptureResult. It also
 * removes cached videos, either one file or all of them, as Completables.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.domain.repository

import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.model.ActiveVideoCaptureResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File

internal interface ActiveVideoCaptureRepository {
    fun uploadActiveVideoCapture(videoFile: File): Single<ActiveVideoCaptureResult>
    fun deleteCacheActiveVideoCapture(videoFile: File): Completable
    fun deleteAllCachedFiles(): Completable
}
