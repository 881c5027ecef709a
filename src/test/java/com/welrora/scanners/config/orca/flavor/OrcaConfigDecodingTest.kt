/*
 * Decodes the layouts and localization configs with the default Json. Their fields must accept an
 * explicit null, but leaving a key out must throw SerializationException, so these fields have no
 * defaults.
 */
package com.welrora.scanners.config.orca.flavor

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class OrcaConfigDecodingTest {
    @Test
    fun requiredKeysMayBeNullButNotMissing() {
        assertEquals(OrcaLayoutsConfig(8), Json.decodeFromString<OrcaLayoutsConfig>("""{"primaryButtonCornerRadius":8}"""))
        assertEquals(OrcaLayoutsConfig(null), Json.decodeFromString<OrcaLayoutsConfig>("""{"primaryButtonCornerRadius":null}"""))
        assertThrows(SerializationException::class.java) { Json.decodeFromString<OrcaLayoutsConfig>("{}") }

        assertEquals(OrcaLocalizationConfig("en", null),
            Json.decodeFromString<OrcaLocalizationConfig>("""{"baseLanguage":"en","fixedLanguage":null}"""))
        // fixedLanguage may be null but must be present, so giving only baseLanguage is rejected.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<OrcaLocalizationConfig>("""{"baseLanguage":"en"}""") }
    }
}
