/*
 * Holds optional base and fixed language strings, serializable with kotlinx.serialization; either
 * may be null.
 */
package com.welrora.scanners.config.orca.flavor

import kotlinx.serialization.Serializable

@Serializable
data class OrcaLocalizationConfig(
    val baseLanguage: String?,
    val fixedLanguage: String?,
)
