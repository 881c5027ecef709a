/*
 * Serializable immutable pair of doubles; without defaults, both are required when decoding.
 */
package com.welrora.scanners.config.orca.kyc.model

import kotlinx.serialization.Serializable

@Serializable
data class CoordinateModel(
    val latitude: Double,
    val longitude: Double,
)
