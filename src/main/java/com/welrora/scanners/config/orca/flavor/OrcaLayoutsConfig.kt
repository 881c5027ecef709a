/*
 * Holds an optional primary-button corner radius, serializable with kotlinx.serialization; the
 * value may be null.
 */
package com.welrora.scanners.config.orca.flavor

import kotlinx.serialization.Serializable

@Serializable
data class OrcaLayoutsConfig(
    val primaryButtonCornerRadius: Int?,
)
