/*
 * Serializable birthplace-screen feature config whose country flag defaults to false when the
 * serialized input omits it.
 */
package com.welrora.orca.kyc.internal.flow.document.screens.birthplace

import com.welrora.core.FeatureConfig
import kotlinx.serialization.Serializable

@Serializable
internal data class BirthplaceFeatureConfig(
    val isCountryEnabled: Boolean = false,
) : FeatureConfig
