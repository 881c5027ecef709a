/*
 * Checks how the KYC models decode with the default Json. Contacts need every key but accept
 * nulls, coordinates need two non-null numbers, and a document's videoUUID is written out and read
 * back unchanged.
 */
package com.welrora.scanners.config.orca.kyc.model

import java.util.UUID
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelDecodingTest {
    @Test
    fun contactsNeedEveryKeyButAllowNull() {
        assertEquals(ContactsModel("a@b.c", null, null),
            Json.decodeFromString<ContactsModel>("""{"email":"a@b.c","phone":null,"mobile":null}"""))
        // The missing mobile key fails decoding even though an explicit null is accepted for it.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<ContactsModel>("""{"email":null,"phone":null}""") }
    }

    @Test
    fun coordinatesNeedBothValues() {
        assertEquals(CoordinateModel(1.5, -2.0), Json.decodeFromString<CoordinateModel>("""{"latitude":1.5,"longitude":-2.0}"""))
        assertThrows(SerializationException::class.java) { Json.decodeFromString<CoordinateModel>("""{"latitude":1.5}""") }
        // A null latitude fails too, so both coordinates must be non-null numbers.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<CoordinateModel>("""{"latitude":null,"longitude":2.0}""") }
    }

    @Test
    fun documentKeepsItsVideoUuid() {
        // videoUUID is not passed, so it takes a default. The encoded JSON must contain that value
        // as a string, and decoding must give an equal document.
        val document = DocumentModel(type = "PASSPORT", number = "X1")
        val json = Json.encodeToString(document)
        assertTrue(json, json.contains("\"videoUUID\":\"${document.videoUUID}\""))
        assertEquals(document, Json.decodeFromString<DocumentModel>(json))

        val uuid = UUID.randomUUID()
        // Only videoUUID is given: the UUID is parsed from its string, and the other fields take
        // their defaults, with type being null.
        val decoded = Json.decodeFromString<DocumentModel>("""{"videoUUID":"$uuid"}""")
        assertEquals(uuid, decoded.videoUUID)
        assertNull(decoded.type)
    }
}
