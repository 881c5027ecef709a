/*
 * Maps the backend's upload reply, which Gson reads from snake_case fields, onto the public
 * UploadedArtifact.
 */
package com.ixsafen.android.sdk.capture.internal.model

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to an upload.
 */
internal data class UploadResponse(
    val id: String,
    @SerializedName("file_name") val fileName: String,
    @SerializedName("file_size") val fileSize: Long
)

/**
 * A file that the backend stored.
 */
data class UploadedArtifact(val id: String, val fileName: String, val fileSize: Long)

/**
 * Copies the three values unchanged.
 */
internal fun UploadResponse.toUploadedArtifact() = UploadedArtifact(id, fileName, fileSize)
