// Replacement of the Firestore REST documents the app reads and writes
// (`/firestore/v1/projects/{project}/databases/(default)/documents/userData/{uid}`): GET returns a
// document as it was written or 404, PATCH stores the sent `fields` whole. Kept in memory; every
// call needs a Bearer ID token that SignInStandIn issued (else 401).
package com.evnovel.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class FirestoreDocuments(private val signIn: SignInStandIn) : HttpHandler {

    private val documents = ConcurrentHashMap<String, JsonObject>()

    override fun handle(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/firestore/v1/")
        if (signIn.uidForIdToken(exchange.bearerToken()) == null) {
            return exchange.respondJson(401, errorBody(401, "Missing or invalid authentication.", "UNAUTHENTICATED"))
        }
        when (exchange.requestMethod) {
            "GET" -> documents[name]?.let { exchange.respondJson(200, it) }
                ?: exchange.respondJson(404, errorBody(404, "Document \"$name\" not found.", "NOT_FOUND"))
            "PATCH" -> {
                val fields = Json.parseToJsonElement(exchange.bodyText()).jsonObject["fields"] ?: JsonObject(emptyMap())
                val now = Instant.now().toString()
                val document = buildJsonObject {
                    put("name", name)
                    put("fields", fields)
                    put("createTime", documents[name]?.get("createTime") ?: JsonPrimitive(now))
                    put("updateTime", now)
                }
                documents[name] = document
                exchange.respondJson(200, document)
            }
            else -> exchange.respondText(405, "method not allowed")
        }
    }
}
