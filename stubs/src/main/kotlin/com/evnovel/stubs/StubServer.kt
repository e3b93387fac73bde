// The one local server (JDK HttpServer on 127.0.0.1) that holds all the stubs: the content
// server replacement, the callable-functions and Firestore replacements, and the sign-in and
// billing stand-ins. Started by Main.kt (README: "Stubs") or in-process by tests.
package com.evnovel.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

const val DEFAULT_PORT = 8765

/**
 * All stubs behind one port; the app's BuildKonfig URLs point at `http://127.0.0.1:8765`.
 * [port] 0 picks a free port (read it back from [port] after [start]).
 */
class StubServer(port: Int = DEFAULT_PORT) {
    private val requestedPort = port
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val port: Int get() = server?.address?.port ?: requestedPort
    val baseUrl: String get() = "http://127.0.0.1:$port"

    val signIn = SignInStandIn()
    val billing = BillingStandIn()
    val functions = CallableFunctions(signIn)
    val firestore = FirestoreDocuments(signIn)
    val content = ContentServer { baseUrl }

    fun start(): StubServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0)
        http.createContext("/", content.guarded())
        http.createContext("/web/auth/handoff", signIn.handoffPage.guarded())
        http.createContext("/web/subscribe", billing.subscribePage.guarded())
        http.createContext("/functions/", functions.guarded())
        http.createContext("/identitytoolkit/v1/", signIn.identityToolkit.guarded())
        http.createContext("/securetoken/v1/", signIn.secureToken.guarded())
        http.createContext("/firestore/v1/", firestore.guarded())
        http.createContext("/revenuecat/v1/", billing.guarded())
        executor = Executors.newCachedThreadPool().also { http.executor = it }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }
}

/** Answers 500 on an unexpected exception, so a stub fault shows up as a server error. */
private fun HttpHandler.guarded() = HttpHandler { exchange ->
    try {
        handle(exchange)
    } catch (e: Exception) {
        e.printStackTrace()
        runCatching { exchange.respondText(500, "stub error: ${e.message}") }
    } finally {
        exchange.close()
    }
}

internal fun HttpExchange.respond(status: Int, body: ByteArray, contentType: String) {
    responseHeaders.set("Content-Type", contentType)
    val noBody = requestMethod == "HEAD" || status == 304
    sendResponseHeaders(status, if (noBody) -1 else body.size.toLong())
    if (!noBody) responseBody.use { it.write(body) }
}

internal fun HttpExchange.respondJson(status: Int, body: JsonObject) =
    respond(status, body.toString().toByteArray(), "application/json; charset=utf-8")

internal fun HttpExchange.respondText(status: Int, text: String) =
    respond(status, text.toByteArray(), "text/plain; charset=utf-8")

internal fun HttpExchange.respondHtml(status: Int, html: String) =
    respond(status, html.toByteArray(), "text/html; charset=utf-8")

internal fun HttpExchange.redirect(location: String) {
    responseHeaders.set("Location", location)
    sendResponseHeaders(302, -1)
}

internal fun HttpExchange.bodyText(): String = requestBody.use { String(it.readBytes()) }

internal fun HttpExchange.queryParams(): Map<String, String> = parseForm(requestURI.rawQuery.orEmpty())

internal fun HttpExchange.bearerToken(): String? =
    requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }

internal fun parseForm(encoded: String): Map<String, String> =
    encoded.split('&').filter { it.isNotEmpty() }.associate { pair ->
        URLDecoder.decode(pair.substringBefore('='), Charsets.UTF_8) to
            URLDecoder.decode(pair.substringAfter('=', ""), Charsets.UTF_8)
    }

internal fun urlEncode(value: String): String = URLEncoder.encode(value, Charsets.UTF_8)

/** Appends query parameters to [url], after `?` or `&` as the URL needs. */
internal fun withQuery(url: String, vararg params: Pair<String, String>): String =
    url + (if ('?' in url) "&" else "?") + params.joinToString("&") { (k, v) -> "$k=${urlEncode(v)}" }

/** Only loopback callbacks are followed, as the web app does for the desktop app. */
internal fun isLoopback(url: String): Boolean =
    url.startsWith("http://127.0.0.1:") || url.startsWith("http://localhost:")

internal fun sha256Hex(value: String): String = sha256Hex(value.toByteArray())

internal fun sha256Hex(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

private val random = SecureRandom()

internal fun randomHex(bytes: Int = 16): String =
    ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

/** Firebase-style error body: `{"error": {"code": ..., "message": ..., "status": ...}}`. */
internal fun errorBody(code: Int, message: String, status: String) = buildJsonObject {
    put("error", buildJsonObject {
        put("code", code)
        put("message", message)
        put("status", status)
    })
}
