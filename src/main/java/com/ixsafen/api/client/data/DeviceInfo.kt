package com.ixsafen.api.client.data

/**
 * The device that took a capture, sent as JSON in the "sdk_metadata" form part.
 */
data class DeviceInfo(
    val manufacturer: String,
    val model: String,
    val osVersion: String
)
