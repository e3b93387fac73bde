// Stand-in for sign-in: the Identity Toolkit (`/identitytoolkit/v1/accounts:*`) and secure-token
// (`/securetoken/v1/token`) endpoints, and the web app's hand-off page (`/web/auth/handoff`).
// It issues users and opaque tokens kept in memory, and holds the desktop hand-off sessions that
// the callable functions create and redeem. Whoever finishes the hand-off page is signed in as
// the one web account, player@example.com (password `player-pass`, e-mail not yet verified; the
// page creates it afresh once it was deleted). Passwords are kept and checked; no mail is sent, so
// asking for a verification e-mail counts the address as verified at once.
package com.evnovel.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class SignInStandIn {

    data class User(
        val uid: String,
        val email: String?,
        val providerId: String?,
        val createdAt: Long,
        val password: String? = null,
        val emailVerified: Boolean = false,
    )

    private class HandoffSession(
        val stateHash: String,
        val claimChallenge: String,
        val desktopCodeChallenge: String,
        val callbackUrl: String,
    )

    private val users = ConcurrentHashMap<String, User>()
    private val idTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val customTokens = ConcurrentHashMap<String, String>()
    private val sessionsByIdHash = ConcurrentHashMap<String, HandoffSession>()
    private val codes = ConcurrentHashMap<String, Pair<HandoffSession, String>>()
    private var webAccounts = 0

    init {
        webUser()
    }

    /** The uid an ID token was issued to, or null for an unknown token. */
    fun uidForIdToken(idToken: String?): String? = idToken?.let { idTokens[it] }

    val identityToolkit = HttpHandler { exchange ->
        val body = Json.parseToJsonElement(exchange.bodyText().ifBlank { "{}" }).jsonObject
        when (exchange.requestURI.path.substringAfterLast('/')) {
            "accounts:signUp" -> {
                // The request body is ignored, so every signUp makes an anonymous user. Firebase's
                // accounts:signUp instead creates a password account when the body carries an
                // email and password.
                val user = User("anon-" + randomHex(10), null, null, System.currentTimeMillis())
                users[user.uid] = user
                exchange.respondJson(200, tokensFor(user.uid))
            }
            "accounts:signInWithCustomToken" -> {
                val uid = customTokens[body.string("token")]
                    ?: return@HttpHandler exchange.authError("INVALID_CUSTOM_TOKEN")
                exchange.respondJson(200, tokensFor(uid))
            }
            "accounts:lookup" -> {
                val user = uidForIdToken(body.string("idToken"))?.let { users[it] }
                    ?: return@HttpHandler exchange.authError("INVALID_ID_TOKEN")
                exchange.respondJson(200, buildJsonObject { put("users", buildJsonArray { add(user.toJson()) }) })
            }
            "accounts:sendOobCode" -> {
                // Only the idToken form is handled, and requestType is never read. In Firebase,
                // sendOobCode also serves PASSWORD_RESET, which is keyed by an email rather than
                // an ID token.
                val user = uidForIdToken(body.string("idToken"))?.let { users[it] }
                    ?: return@HttpHandler exchange.authError("INVALID_ID_TOKEN")
                val email = user.email ?: return@HttpHandler exchange.authError("MISSING_EMAIL")
                users[user.uid] = user.copy(emailVerified = true)
                exchange.respondJson(200, buildJsonObject { put("email", email) })
            }
            "accounts:signInWithPassword" -> {
                val user = users.values.firstOrNull { it.email == body.string("email") }
                if (user?.password == null || user.password != body.string("password")) {
                    return@HttpHandler exchange.authError("INVALID_LOGIN_CREDENTIALS")
                }
                exchange.respondJson(200, JsonObject(tokensFor(user.uid) + user.toJson()))
            }
            "accounts:update" -> {
                var user = uidForIdToken(body.string("idToken"))?.let { users[it] }
                    ?: return@HttpHandler exchange.authError("INVALID_ID_TOKEN")
                val email = body.string("email")
                if (email.isNotEmpty()) {
                    if (users.values.any { it.email == email && it.uid != user.uid }) return@HttpHandler exchange.authError("EMAIL_EXISTS")
                    user = user.copy(email = email, providerId = "password", emailVerified = false)
                }
                val password = body.string("password")
                if (password.isNotEmpty()) {
                    if (password.length < 6) return@HttpHandler exchange.authError("WEAK_PASSWORD : Password should be at least 6 characters")
                    user = user.copy(password = password, providerId = "password")
                }
                users[user.uid] = user
                exchange.respondJson(200, JsonObject(tokensFor(user.uid) + user.toJson()))
            }
            "accounts:delete" -> {
                val uid = uidForIdToken(body.string("idToken"))
                    ?: return@HttpHandler exchange.authError("INVALID_ID_TOKEN")
                users.remove(uid)
                listOf(idTokens, refreshTokens, customTokens).forEach { tokens -> tokens.values.removeIf { it == uid } }
                exchange.respondJson(200, buildJsonObject { put("kind", "identitytoolkit#DeleteAccountResponse") })
            }
            else -> exchange.respondText(404, "unknown endpoint")
        }
    }

    val secureToken = HttpHandler { exchange ->
        val form = parseForm(exchange.bodyText())
        if (form["grant_type"] != "refresh_token") return@HttpHandler exchange.authError("INVALID_GRANT_TYPE")
        val uid = refreshTokens[form["refresh_token"]] ?: return@HttpHandler exchange.authError("INVALID_REFRESH_TOKEN")
        val tokens = tokensFor(uid)
        exchange.respondJson(200, buildJsonObject {
            put("access_token", tokens.string("idToken"))
            put("id_token", tokens.string("idToken"))
            put("refresh_token", tokens.string("refreshToken"))
            put("expires_in", "3600")
            put("token_type", "Bearer")
            put("user_id", uid)
        })
    }

    /**
     * The web app's hand-off page. A browser gets a page whose script moves the URL fragment
     * (`sessionId`, `state`, `claimVerifier`) into the query; with them in the query the page
     * claims the session and redirects to the app's loopback callback with
     * `result=success&oneTimeCode=...&state=...`. A test without a browser requests the URL with
     * its `#` turned into `?`.
     */
    val handoffPage = HttpHandler { exchange ->
        val query = exchange.queryParams()
        val sessionId = query["sessionId"] ?: return@HttpHandler exchange.respondHtml(200, HANDOFF_HTML)
        val state = query["state"].orEmpty()
        val session = sessionsByIdHash[sha256Hex(sessionId)]
        if (session == null || sha256Hex(state) != session.stateHash ||
            sha256Hex(query["claimVerifier"].orEmpty()) != session.claimChallenge
        ) {
            return@HttpHandler exchange.respondHtml(400, "<p>This sign-in link is invalid or was already used.</p>")
        }
        sessionsByIdHash.remove(sha256Hex(sessionId))
        val code = randomHex()
        codes[code] = session to webUser().uid
        exchange.redirect(withQuery(session.callbackUrl, "result" to "success", "oneTimeCode" to code, "state" to state))
    }

    /** `createDesktopAuthSession`: false when a field is missing or the callback is not loopback. */
    internal fun createDesktopAuthSession(data: JsonObject): Boolean {
        val fields = listOf("sessionIdHash", "stateHash", "claimChallenge", "desktopCodeChallenge", "callbackUrl")
            .map { data.string(it) }
        if (fields.any { it.isEmpty() } || !isLoopback(fields[4])) return false
        sessionsByIdHash[fields[0]] = HandoffSession(fields[1], fields[2], fields[3], fields[4])
        return true
    }

    /** `redeemDesktopAuthCode`: a one-time code and its PKCE verifier give a custom token. */
    internal fun redeemDesktopAuthCode(data: JsonObject): JsonObject? {
        val (session, uid) = codes.remove(data.string("oneTimeCode")) ?: return null
        if (sha256Hex(data.string("desktopCodeVerifier")) != session.desktopCodeChallenge) return null
        val customToken = "stub-custom-" + randomHex()
        customTokens[customToken] = uid
        return buildJsonObject {
            put("customToken", customToken)
            put("signInProvider", users[uid]?.providerId)
        }
    }

    /** The web account, created again when it was deleted. */
    private fun webUser(): User = synchronized(users) {
        users.values.firstOrNull { it.email == WEB_EMAIL }
            ?: User("web-user-%04d".format(++webAccounts), WEB_EMAIL, "password", System.currentTimeMillis(), WEB_PASSWORD)
                .also { users[it.uid] = it }
    }

    private fun tokensFor(uid: String): JsonObject {
        // These tokens stay valid until the account is deleted. The 3600 in expiresIn is never
        // checked, unlike Firebase ID tokens, which stop working after an hour.
        val idToken = "stub-id-" + randomHex()
        val refreshToken = "stub-refresh-" + randomHex()
        idTokens[idToken] = uid
        refreshTokens[refreshToken] = uid
        return buildJsonObject {
            put("idToken", idToken)
            put("refreshToken", refreshToken)
            put("expiresIn", "3600")
            put("localId", uid)
        }
    }

    private fun User.toJson() = buildJsonObject {
        put("localId", uid)
        email?.let { put("email", it) }
        put("emailVerified", emailVerified)
        put("createdAt", createdAt.toString())
        put("providerUserInfo", buildJsonArray {
            if (providerId != null) add(buildJsonObject {
                put("providerId", providerId)
                put("email", email)
            })
        })
    }

    private fun HttpExchange.authError(message: String) = respondJson(400, errorBody(400, message, "INVALID_ARGUMENT"))

    private companion object {
        const val WEB_EMAIL = "player@example.com"
        const val WEB_PASSWORD = "player-pass"
        val HANDOFF_HTML = """
            <!doctype html>
            <html lang="en"><head><meta charset="utf-8"><title>Sign in (local stand-in)</title></head>
            <body><p>Signing in as player@example.com (local sign-in stand-in)...</p>
            <script>
            if (location.hash.length > 1) location.replace(location.pathname + '?' + location.hash.substring(1));
            else document.body.textContent = 'This sign-in link has no session.';
            </script></body></html>
        """.trimIndent()
    }
}

internal fun JsonObject.string(key: String): String = this[key]?.jsonPrimitive?.content.orEmpty()
