/*
 * Calls two HTTP callable endpoints under baseUrl: one starts a desktop sign-in session, the other
 * redeems a one-time code for a custom token. Each public method checks its arguments before any
 * request, posts a JSON body wrapped in CallableRequest, then branches on the HTTP status. Non-2xx
 * responses go through mapCallableError, and exceptions thrown during the request go through
 * mapTransportError. Cancellation is rethrown, while other failures inside the request come back
 * as Result.Error. The only state is the injected client, base URL and logger, so the two calls
 * may run in any order.
 */
package com.evnovel.evnovel.auth.data.handoff

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.data.networking.CallableErrorEnvelope
import com.evnovel.evnovel.logging.ILogger

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Thin Ktor wrapper over the two desktop-auth Cloud Functions
 * (`createDesktopAuthSession`, `redeemDesktopAuthCode`).
 *
 * Converts Cloud Functions callable responses to [Result] values of
 * [AuthError]. Apart from cancellation, no exception escapes to the caller.
 *
 * Response envelope (success): `{ "result": { ... } }`.
 * Response envelope (error):   `{ "error": { "status": ..., "message": ... } }`.
 */
class DesktopAuthCallableClient(
    private val httpClient: HttpClient,
    private val baseUrl: String,
    private val logger: ILogger
) {

    /**
     * Lenient [Json] used for parsing the *error* envelope.
     */
    private val errorJson = Json { ignoreUnknownKeys = true }

    suspend fun createDesktopAuthSession(
        idToken: String,
        params: CreateDesktopAuthSessionParams
    ): Result<Unit, AuthError> {
        // A blank token such as "" or "  " fails at once with NOT_AUTHENTICATED and sends no
        // request.
        if (idToken.isBlank()) {
            logger.w(TAG, "createDesktopAuthSession: blank id token")
            return Result.Error(AuthError.NOT_AUTHENTICATED)
        }
        val url = "$baseUrl/$FN_CREATE_DESKTOP_AUTH_SESSION"
        return try {
            val response: io.ktor.client.statement.HttpResponse = httpClient.post(url) {
                // The ID token goes in an Authorization bearer header, so the server can tie the
                // new session to the signed-in user.
                bearerAuth(idToken)
                contentType(ContentType.Application.Json)
                setBody(CallableRequest(params))
            }
            // The response body is never read on success, so any 2xx status yields Success(Unit)
            // whatever the server returned.
            if (response.status.isSuccess()) {
                Result.Success(Unit)
            } else {
                Result.Error(mapCallableError("createDesktopAuthSession", response))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(mapTransportError("createDesktopAuthSession", e))
        }
    }

    suspend fun redeemDesktopAuthCode(
        oneTimeCode: String,
        desktopCodeVerifier: String
    ): Result<RedeemedDesktopAuth, AuthError> {
        // A blank code or verifier maps to UNKNOWN_ERROR, not NOT_AUTHENTICATED, and no request is
        // sent.
        if (oneTimeCode.isBlank() || desktopCodeVerifier.isBlank()) {
            logger.w(TAG, "redeemDesktopAuthCode: blank code or verifier")
            return Result.Error(AuthError.UNKNOWN_ERROR)
        }
        val url = "$baseUrl/$FN_REDEEM_DESKTOP_AUTH_CODE"
        return try {
            // Unlike the session call, no bearer header is attached; the code and verifier pair is
            // the only credential sent.
            val response: io.ktor.client.statement.HttpResponse = httpClient.post(url) {
                contentType(ContentType.Application.Json)
                setBody(
                    CallableRequest(
                        RedeemDesktopAuthCodeParams(
                            oneTimeCode = oneTimeCode,
                            desktopCodeVerifier = desktopCodeVerifier
                        )
                    )
                )
            }
            if (!response.status.isSuccess()) {
                // This early return is still inside the try, so an exception thrown while mapping
                // the error is converted by mapTransportError.
                return Result.Error(mapCallableError("redeemDesktopAuthCode", response))
            }
            // A body that does not match RedeemResultEnvelope throws SerializationException, which
            // mapTransportError turns into UNKNOWN_ERROR.
            val envelope: RedeemResultEnvelope = response.body()
            // A 2xx response whose customToken is blank still counts as a failure, so callers only
            // receive a non-blank token.
            if (envelope.result.customToken.isBlank()) {
                logger.e(TAG, "redeemDesktopAuthCode: success response missing customToken")
                return Result.Error(AuthError.UNKNOWN_ERROR)
            }
            Result.Success(
                RedeemedDesktopAuth(
                    customToken = envelope.result.customToken,
                    signInProvider = envelope.result.signInProvider
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(mapTransportError("redeemDesktopAuthCode", e))
        }
    }

    /**
     * Maps a non-2xx HTTP response (the server's view of a callable error) to the
     * shared [AuthError] vocabulary. The Firebase callable `status` string drives
     * the core classification; HTTP status is used as a secondary signal.
     */
    private suspend fun mapCallableError(
        tag: String,
        response: io.ktor.client.statement.HttpResponse
    ): AuthError {
        // If the body cannot be read it becomes "", which then fails to decode. With a null
        // envelope, status and message are empty, and only the HTTP status can affect the result.
        val rawBody = runCatching { response.body<String>() }.getOrDefault("")
        val envelope = runCatching {
            errorJson.decodeFromString(CallableErrorEnvelope.serializer(), rawBody)
        }.getOrNull()

        val status = envelope?.error?.status.orEmpty()
        val message = envelope?.error?.message.orEmpty()
        logger.w(TAG, "$tag: HTTP ${response.status.value} status=$status message=$message")

        // Callable status is checked before the HTTP code. A 429 carrying status UNAUTHENTICATED
        // therefore yields NOT_AUTHENTICATED, while a 429 with an unreadable body yields
        // TOO_MANY_LOGIN_REQUESTS. ALREADY_EXISTS and every other case end in UNKNOWN_ERROR.
        return when {
            status == STATUS_UNAUTHENTICATED -> AuthError.NOT_AUTHENTICATED
            status == STATUS_PERMISSION_DENIED -> AuthError.NOT_AUTHENTICATED
            response.status == HttpStatusCode.TooManyRequests -> AuthError.TOO_MANY_LOGIN_REQUESTS
            status == STATUS_ALREADY_EXISTS -> AuthError.UNKNOWN_ERROR
            else -> AuthError.UNKNOWN_ERROR
        }
    }

    /**
     * Connection-level failures become NETWORK_ERROR and are logged only as warnings without a
     * stack trace. Parse and other failures are logged as errors with the exception and become
     * UNKNOWN_ERROR.
     */
    private fun mapTransportError(tag: String, e: Exception): AuthError = when (e) {
        is IOException,
        is HttpRequestTimeoutException,
        is java.nio.channels.UnresolvedAddressException -> {
            logger.w(TAG, "$tag: network error: ${e.message}")
            AuthError.NETWORK_ERROR
        }
        is SerializationException -> {
            logger.e(TAG, "$tag: failed to parse response", e)
            AuthError.UNKNOWN_ERROR
        }
        else -> {
            logger.e(TAG, "$tag: unknown error", e)
            AuthError.UNKNOWN_ERROR
        }
    }

    private companion object {
        const val TAG = "DesktopAuthCallableClient"
        /**
         * Each function name is appended to baseUrl after a slash to build the endpoint URL.
         */
        const val FN_CREATE_DESKTOP_AUTH_SESSION = "createDesktopAuthSession"
        const val FN_REDEEM_DESKTOP_AUTH_CODE = "redeemDesktopAuthCode"

        // Firebase Cloud Functions callable protocol status strings (upper-case).
        const val STATUS_UNAUTHENTICATED = "UNAUTHENTICATED"
        const val STATUS_PERMISSION_DENIED = "PERMISSION_DENIED"
        const val STATUS_ALREADY_EXISTS = "ALREADY_EXISTS"
    }
}
