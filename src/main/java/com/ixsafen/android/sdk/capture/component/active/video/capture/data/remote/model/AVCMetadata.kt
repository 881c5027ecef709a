package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Sent as JSON with each uploaded video.
 */
internal data class AVCMetadata(
    @SerializedName("sdk_source") val sdkSource: String,
    @SerializedName("sdk_version") val sdkVersion: String
)
