/*
 * Uploads a recorded video with its metadata as a multipart request, and deletes recorded or
 * cached video files. Upload failures do not reach subscribers as errors: onErrorReturn passes
 * them through errorMapper into an Error result, so the Single always succeeds with a result
 * value. Both deletions are built with Completable.fromAction, so nothing is removed until
 * something subscribes.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository

import android.content.Context
import com.google.gson.Gson
import com.ixsafen.android.sdk.capture.common.result.FailureReason
import com.ixsafen.android.sdk.capture.component.active.video.capture.AVCConstants
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util.Mapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.ActiveVideoCaptureApi
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model.AVCMetadata
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.model.ActiveVideoCaptureResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.repository.ActiveVideoCaptureRepository
import com.ixsafen.android.sdk.capture.internal.model.toUploadedArtifact
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class ActiveVideoCaptureRepositoryImpl(
    private val api: ActiveVideoCaptureApi,
    private val errorMapper: Mapper<Throwable, FailureReason>,
    private val metadata: AVCMetadata,
    private val gson: Gson,
    private val context: Context
) : ActiveVideoCaptureRepository {

    /**
     * defer builds the parts on each subscription, so the metadata is serialized at that point and
     * every resubscription gets fresh request bodies.
     */
    override fun uploadActiveVideoCapture(videoFile: File) = Single.defer {
        val payloadRequestPart = MultipartBody.Part.createFormData(
            VIDEO_FILE_PARAMETER_NAME,
            videoFile.name,
            videoFile.asRequestBody("video/mp4".toMediaType())
        )
        // Metadata goes as JSON text in a form part, sent beside the fixed type part.
        val metadataRequestBody = gson.toJson(metadata).toRequestBody(MultipartBody.FORM)

        api.uploadFaceScan(payloadRequestPart, AVC_TYPE.toRequestBody(MultipartBody.FORM), metadataRequestBody)
            .map<ActiveVideoCaptureResult> { ActiveVideoCaptureResult.Success(it.toUploadedArtifact()) }
            .onErrorReturn { ActiveVideoCaptureResult.Error(errorMapper.map(it)) }
    }

    override fun deleteCacheActiveVideoCapture(videoFile: File) =
        Completable.fromAction {
            // A missing file completes without error, and the boolean from delete is ignored, so a
            // failed delete also completes normally.
            if (videoFile.exists()) {
                videoFile.delete()
            }
        }

    // Removes both recorded uploads and downloaded guidance videos
    override fun deleteAllCachedFiles() =
        Completable.fromAction {
            // A null filesDir or a null listing ends the action silently, and the files are
            // deleted one by one without checking the results.
            context.filesDir?.listFiles { _, name ->
                name.startsWith(AVCConstants.AVC_VIDEO_FILE_PREFIX) ||
                    name.startsWith(AVCConstants.AVC_VIDEO_CACHE_PREFIX)
            }?.forEach { it.delete() }
        }

    companion object {
        /**
         * These are the form field name for the video part and the type value the upload sends.
         * Changing them changes the request the server receives.
         */
        private const val VIDEO_FILE_PARAMETER_NAME = "media"
        private const val AVC_TYPE = "liveness"
    }
}
