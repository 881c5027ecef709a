package com.ixsafen.api.client.data

/**
 * How a photo was taken, sent as JSON in the "sdk_metadata" form part.
 */
data class PhotoUploadMetaData(
    val captureMethod: String,
    val deviceInfo: DeviceInfo
)
