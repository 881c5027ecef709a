/*
 * Decodes the document flow and birthplace feature configs from JSON. An empty object must give
 * their defaults, true for isPlaceOfBirthEnabled and false for isCountryEnabled. A key that is
 * given must override its default.
 */
package com.welrora.orca.kyc.internal.flow.document

import com.welrora.orca.kyc.internal.flow.document.screens.birthplace.BirthplaceFeatureConfig
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class FeatureConfigDecodingTest {
    @Test
    fun missingKeysTakeDefaultsAndGivenValuesWin() {
        assertEquals(DocumentFlowFeatureConfig(true), Json.decodeFromString<DocumentFlowFeatureConfig>("{}"))
        assertEquals(DocumentFlowFeatureConfig(false), Json.decodeFromString<DocumentFlowFeatureConfig>("""{"isPlaceOfBirthEnabled":false}"""))
        assertEquals(BirthplaceFeatureConfig(false), Json.decodeFromString<BirthplaceFeatureConfig>("{}"))
        assertEquals(BirthplaceFeatureConfig(true), Json.decodeFromString<BirthplaceFeatureConfig>("""{"isCountryEnabled":true}"""))
    }
}
