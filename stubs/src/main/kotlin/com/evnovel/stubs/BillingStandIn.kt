// Stand-in for billing: the RevenueCat subscriber endpoint (`/revenuecat/v1/subscribers/{id}`) and
// the web app's subscribe page (`/web/subscribe`). It always answers unpaid: every subscriber has
// no active entitlement and checkout never completes. Nothing here can answer paid; a test that
// needs a paid answer serves it from its own test code.
package com.evnovel.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class BillingStandIn : HttpHandler {

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/revenuecat/v1/")
        if (exchange.bearerToken() == null) return exchange.respondJson(401, errorBody(401, "Invalid API key", "UNAUTHORIZED"))
        if (exchange.requestMethod != "GET" || !path.startsWith("subscribers/")) {
            return exchange.respondText(404, "unknown endpoint")
        }
        val appUserId = URLDecoder.decode(path.removePrefix("subscribers/"), Charsets.UTF_8)
        exchange.respondJson(200, buildJsonObject {
            put("subscriber", buildJsonObject {
                put("original_app_user_id", appUserId)
                put("management_url", null as String?)
                put("entitlements", JsonObject(emptyMap()))
                put("subscriptions", JsonObject(emptyMap()))
            })
        })
    }

    /**
     * The web app's subscribe page (`?source=desktop&callback=...&state=...`). A browser first gets
     * a page whose script runs the sign-in leg when the URL fragment carries one (the hand-off
     * page), else goes on with `step=billing`. With `step=billing`, or for a client that is not a
     * browser, checkout ends unpaid: a redirect to the loopback callback with `result=cancelled`.
     */
    val subscribePage = HttpHandler { exchange ->
        val query = exchange.queryParams()
        val callback = query["callback"].orEmpty()
        if (!isLoopback(callback)) return@HttpHandler exchange.respondHtml(400, "<p>Missing or bad callback.</p>")
        val browser = exchange.requestHeaders.getFirst("Accept").orEmpty().contains("text/html")
        if (browser && query["step"] != "billing") return@HttpHandler exchange.respondHtml(200, SUBSCRIBE_HTML)
        exchange.redirect(withQuery(callback, "state" to query["state"].orEmpty(), "result" to "cancelled"))
    }

    private companion object {
        val SUBSCRIBE_HTML = """
            <!doctype html>
            <html lang="en"><head><meta charset="utf-8"><title>Subscribe (local stand-in)</title></head>
            <body><p>Checkout is not available here (local billing stand-in): nothing can be bought.</p>
            <script>
            var h = location.hash.substring(1);
            if (h.indexOf('sessionId=') >= 0) location.replace(location.pathname.replace(/subscribe$/, 'auth/handoff') + '?' + h);
            else location.replace(location.pathname + location.search + '&step=billing');
            </script></body></html>
        """.trimIndent()
    }
}
