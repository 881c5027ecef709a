/*
 * Serializable document-flow feature config whose place-of-birth flag defaults to true when the
 * serialized input omits it.
 */
package com.welrora.orca.kyc.internal.flow.document

import com.welrora.core.FeatureConfig
import kotlinx.serialization.Serializable

@Serializable
internal data class DocumentFlowFeatureConfig(
    val isPlaceOfBirthEnabled: Boolean = true,
) : FeatureConfig
