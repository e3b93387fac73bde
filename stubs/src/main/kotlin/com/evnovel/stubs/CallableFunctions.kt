// Replacement of the Firebase callable functions at `/functions/{name}` (callable protocol:
// request `{"data": ...}`, answer `{"result": ...}` or `{"error": {"status", "message"}}`):
// getAppConfig answers the app config in src/main/resources/functions/app-config.json;
// redeemCode is a purchase check and refuses every code; createDesktopAuthSession and
// redeemDesktopAuthCode run the desktop sign-in hand-off with SignInStandIn.
package com.evnovel.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class CallableFunctions(private val signIn: SignInStandIn) : HttpHandler {

    private val appConfig: JsonElement = Json.parseToJsonElement(
        CallableFunctions::class.java.getResource("/functions/app-config.json")!!.readText()
    )

    override fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return exchange.respondText(405, "method not allowed")
        val request = Json.parseToJsonElement(exchange.bodyText().ifBlank { "{}" }).jsonObject
        val data = request["data"] as? JsonObject ?: JsonObject(emptyMap())
        val uid = signIn.uidForIdToken(exchange.bearerToken())
        when (exchange.requestURI.path.substringAfterLast('/')) {
            "getAppConfig" -> exchange.result(appConfig)
            "redeemCode" ->
                if (uid == null) exchange.error(401, "UNAUTHENTICATED", "ACCOUNT_REQUIRED")
                else exchange.error(400, "INVALID_ARGUMENT", "INVALID_CODE")
            "createDesktopAuthSession" -> when {
                uid == null -> exchange.error(401, "UNAUTHENTICATED", "Sign-in required")
                !signIn.createDesktopAuthSession(data) -> exchange.error(400, "INVALID_ARGUMENT", "Bad session")
                else -> exchange.result(JsonObject(emptyMap()))
            }
            "redeemDesktopAuthCode" -> signIn.redeemDesktopAuthCode(data)
                ?.let { exchange.result(it) }
                ?: exchange.error(400, "FAILED_PRECONDITION", "Code invalid, used or verifier mismatch")
            else -> exchange.error(404, "NOT_FOUND", "No such function")
        }
    }

    private fun HttpExchange.result(result: JsonElement) = respondJson(200, buildJsonObject { put("result", result) })

    /** Status strings of the callable protocol (upper-case canonical codes). */
    private fun HttpExchange.error(code: Int, status: String, message: String) =
        respondJson(code, buildJsonObject {
            put("error", buildJsonObject {
                put("status", status)
                put("message", message)
            })
        })
}
