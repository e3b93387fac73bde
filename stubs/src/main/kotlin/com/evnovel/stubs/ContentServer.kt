// Replacement of the content server (CDN) at `/`: serves the files under
// src/main/resources/files/ as they are (catalog, announcements, collection showcase, sound banks,
// images, previews, the downloads manifest and the web app's plain pages), with ETag and
// If-None-Match as the app's HEAD checks use them. `GET /` answers the connectivity probe.
package com.evnovel.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler

class ContentServer(private val baseUrl: () -> String) : HttpHandler {

    override fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "GET" && exchange.requestMethod != "HEAD") {
            return exchange.respondText(405, "method not allowed")
        }
        val path = exchange.requestURI.path
        if (path == "/") return exchange.respondText(200, "EvnoVel local stubs\n")
        val file = path.trimStart('/').let { if ('.' in it.substringAfterLast('/')) it else "$it.html" }
        val bytes = (if (".." in file) null else load(file)) ?: return exchange.respondText(404, "not found: $path")

        val etag = "\"${sha256Hex(bytes).take(32)}\""
        exchange.responseHeaders.set("ETag", etag)
        val status = if (exchange.requestHeaders.getFirst("If-None-Match") == etag) 304 else 200
        exchange.respond(status, bytes, contentType(file))
    }

    /**
     * The files are written for one platform folder (`Linux`) and for port 8765; other desktop
     * platforms get the same files, and text files name the port this server really has.
     */
    private fun load(file: String): ByteArray? {
        val bytes = read(file) ?: read(file.replace("/Windows/", "/Linux/").replace("/Mac/", "/Linux/"))
            ?: return null
        if (!file.endsWith(".json") && !file.endsWith(".html")) return bytes
        return String(bytes).replace("http://127.0.0.1:$DEFAULT_PORT", baseUrl()).toByteArray()
    }

    private fun read(file: String): ByteArray? =
        ContentServer::class.java.getResourceAsStream("/files/$file")?.use { it.readBytes() }

    private fun contentType(file: String) = when (file.substringAfterLast('.')) {
        "json" -> "application/json; charset=utf-8"
        "html" -> "text/html; charset=utf-8"
        "png" -> "image/png"
        "mp3" -> "audio/mpeg"
        else -> "application/octet-stream"
    }
}
