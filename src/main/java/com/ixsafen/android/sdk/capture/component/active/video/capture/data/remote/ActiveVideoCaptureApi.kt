/*
 * Retrofit upload of a face scan as a multipart POST to face_scans. It sends the media part plus
 * parts named type and sdk_metadata, and its Single yields the UploadResponse.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote

import com.ixsafen.android.sdk.capture.internal.model.UploadResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

internal interface ActiveVideoCaptureApi {
    @Multipart
    @POST("face_scans")
    fun uploadFaceScan(
        @Part media: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("sdk_metadata") metadata: RequestBody
    ): Single<UploadResponse>
}
