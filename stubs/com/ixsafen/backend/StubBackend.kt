/*
 * Stand-in for the SDK's backend, for tests and the example only (not the real service). Started
 * in-process on a free loopback port; point the SDK at it with IxsafenApiClient(stub.url). It takes
 * the calls that the SDK makes and keeps what it receives:
 * - POST /face_scans (multipart "media", "type", "sdk_metadata"): stores the upload and answers the
 *   artifact made from it;
 * - GET .../avc_guidance_<name>.mp4: serves that placeholder video from stubs/videos;
 * - POST /analytics/events (one JSON event): records the event.
 * A request it can't take gets an error: 404 for an unknown one, 400 or 422 for a malformed one.
 */
package com.ixsafen.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okio.Buffer

class StubBackend(private val videoDir: File = File("stubs/videos")) : Closeable {
    /** One stored upload: its artifact id, the file name of its media part and every part's bytes. */
    class Upload(val id: String, val fileName: String, val parts: Map<String, ByteArray>)

    /** Every request, as "METHOD /path", in the order received. */
    val requests = CopyOnWriteArrayList<String>()
    val uploads = CopyOnWriteArrayList<Upload>()
    private val events = CopyOnWriteArrayList<JsonObject>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        start()
    }

    /** The backend address to hand to the SDK. */
    val url get() = "http://127.0.0.1:${server.address.port}/"

    /** The events received so far, after waiting (up to [timeoutMs]) until there are [atLeast]. */
    fun events(atLeast: Int = 0, timeoutMs: Long = 5_000): List<JsonObject> {
        val end = System.currentTimeMillis() + timeoutMs
        while (events.size < atLeast && System.currentTimeMillis() < end) Thread.sleep(10)
        return events.toList()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests += "${exchange.requestMethod} $path"
        val body = exchange.requestBody.readBytes()
        val (code, answer) = try {
            when {
                exchange.requestMethod == "POST" && path == "/face_scans" ->
                    upload(exchange.requestHeaders.getFirst("Content-Type"), body)
                exchange.requestMethod == "POST" && path == "/analytics/events" -> {
                    events += JsonParser.parseString(body.decodeToString()).asJsonObject
                    204 to ByteArray(0)
                }
                exchange.requestMethod == "GET" && VIDEO_NAME.matches(path.substringAfterLast('/')) ->
                    File(videoDir, path.substringAfterLast('/')).takeIf { it.isFile }?.let { 200 to it.readBytes() }
                        ?: (404 to errorBody("no such video"))
                else -> 404 to errorBody("unknown request")
            }
        } catch (e: Exception) {
            400 to errorBody("malformed request: ${e.message}")
        }
        exchange.responseHeaders.add("Content-Type", if (path.endsWith(".mp4") && code == 200) "video/mp4" else "application/json")
        exchange.sendResponseHeaders(code, if (answer.isEmpty()) -1 else answer.size.toLong())
        if (answer.isNotEmpty()) exchange.responseBody.write(answer)
    }

    private fun upload(contentType: String?, body: ByteArray): Pair<Int, ByteArray> {
        val reader = MultipartReader(Buffer().write(body), contentType!!.toMediaType().parameter("boundary")!!)
        val parts = mutableMapOf<String, ByteArray>()
        var fileName: String? = null
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: continue
            parts[name] = part.body.readByteArray()
            if (name == "media") fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
        }
        val media = parts["media"]
        if (media == null || media.isEmpty() || fileName == null || parts["type"] == null) {
            return 422 to errorBody("an upload needs a non-empty media file and a type")
        }
        val upload = Upload(UUID.randomUUID().toString(), fileName, parts)
        uploads += upload
        return 201 to JsonObject().apply {
            addProperty("id", upload.id)
            addProperty("file_name", fileName)
            addProperty("file_size", media.size)
        }.toString().toByteArray()
    }

    private fun errorBody(message: String) = JsonObject().apply { addProperty("error", message) }.toString().toByteArray()

    private companion object {
        val VIDEO_NAME = Regex("""avc_guidance_[a-z_]+\.mp4""")
    }
}
