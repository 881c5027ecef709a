/*
 * Builds a live photo upload body with createMultipartRequestBody, then reads every part back. It
 * checks the form type, each part's name and text value in order, and the file part's media type
 * and file name.
 */
package com.ixsafen.api.client

import com.ixsafen.api.client.data.DeviceInfo
import okhttp3.MultipartBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class MultipartLivePhotoRequestCreatorTest {

    @Test
    fun `live photo body holds its parts in call order`() {
        val body = MultipartLivePhotoRequestCreator.newInstance().createMultipartRequestBody(
            "selfie.jpg", "image/jpeg", true, byteArrayOf(1, 2, 3), "android", "1.2.3",
            DeviceInfo("Maker", "Phone", "15")
        ) as MultipartBody

        assertEquals(MultipartBody.FORM, body.type)
        // Each part becomes the name taken from its Content-Disposition header, paired with its
        // body read as UTF-8. The file bytes 1, 2, 3 therefore read as the characters U+0001 to
        // U+0003.
        val parts = body.parts.map { part ->
            val disposition = part.headers!!["Content-Disposition"]!!
            val value = Buffer().also { part.body.writeTo(it) }.readUtf8()
            disposition.substringAfter("name=\"").substringBefore('"') to value
        }
        // The arguments map in call order to the name, file, advanced_validation, sdk_source and
        // sdk_version parts. The DeviceInfo becomes the JSON of sdk_metadata.
        assertEquals(
            listOf(
                "name" to "selfie.jpg",
                "file" to "\u0001\u0002\u0003",
                "advanced_validation" to "true",
                "sdk_source" to "android",
                "sdk_version" to "1.2.3",
                "sdk_metadata" to """{"manufacturer":"Maker","model":"Phone","osVersion":"15"}"""
            ),
            parts
        )
        // Part 1, the file part, must carry the passed media type and a filename equal to the
        // first argument.
        assertEquals("image/jpeg", body.parts[1].body.contentType().toString())
        assert(body.parts[1].headers!!["Content-Disposition"]!!.contains("filename=\"selfie.jpg\""))
    }
}
