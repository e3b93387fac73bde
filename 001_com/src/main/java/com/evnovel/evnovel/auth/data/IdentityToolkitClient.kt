/*
 * Wraps the account and token REST endpoints in suspend calls that return Result values. Each
 * public method checks its input, sends one request through the shared HttpClient, and on success
 * decodes the typed answer and checks its required fields. A non-2xx status goes to mapHttpError,
 * which turns the error message prefix into an AuthError. A thrown exception goes to
 * mapTransportError, except cancellation, which is rethrown. The client keeps no state between
 * calls, so calls may run in any order.
 */
package com.evnovel.evnovel.auth.data

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.map
import com.evnovel.evnovel.logging.ILogger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Thin client over the Firebase Identity Toolkit REST API plus the secure token refresh endpoint.
 *
 * Every failure path returns a Result.Error rather than throwing; only cancellation is rethrown.
 */
class IdentityToolkitClient(
    private val httpClient: HttpClient,
    private val apiKey: String,
    private val logger: ILogger
) {

    /**
     * All the message constants are matched with startsWith in mapHttpError, so a server message
     * that adds detail after the code still matches.
     */
    private companion object {
        const val TAG = "IdentityToolkitClient"
        /**
         * Both base URLs come from build configuration, and each request appends its own path and
         * the `key` query parameter.
         */
        val IDENTITY_TOOLKIT_BASE = BuildKonfig.IDENTITY_TOOLKIT_BASE_URL
        val SECURE_TOKEN_BASE = BuildKonfig.SECURE_TOKEN_BASE_URL
        const val VERIFY_EMAIL_REQUEST_TYPE = "VERIFY_EMAIL"
        const val PASSWORD_RESET_REQUEST_TYPE = "PASSWORD_RESET"

        /**
         * This is compared as a message prefix, like the codes below.
         */
        const val TOO_MANY_ATTEMPTS_MESSAGE = "TOO_MANY_ATTEMPTS_TRY_LATER"

        /**
         * This code counts as a revoked session only when the caller passes
         * treatTokenExpiredAsPermanent, which refreshIdToken alone does.
         */
        const val TOKEN_EXPIRED_MESSAGE = "TOKEN_EXPIRED"
        /**
         * Any of these codes means the stored session can no longer be used, so each one maps to
         * INVALID_USER whatever endpoint reported it.
         */
        val REVOKED_TOKEN_MESSAGES = listOf(
            "INVALID_REFRESH_TOKEN",
            "USER_DISABLED",
            "USER_NOT_FOUND",
            "INVALID_GRANT_TYPE"
        )
        /**
         * These codes map to INVALID_CREDENTIALS, and mapHttpError checks them before the
         * INVALID_EMAIL prefix.
         */
        val INVALID_CREDENTIALS_MESSAGES = listOf("INVALID_PASSWORD", "INVALID_LOGIN_CREDENTIALS", "EMAIL_NOT_FOUND")
    }

    /**
     * Lenient reader for [FirebaseErrorEnvelope]; unknown keys are ignored.
     */
    private val errorJson = Json { ignoreUnknownKeys = true }

    /**
     * Creates an anonymous account. The id token, refresh token and localId must all be non-blank,
     * or the call is treated as INVALID_USER even after a 2xx status.
     */
    suspend fun signUpAnonymous(): Result<AnonymousSignUpResponse, AuthError> {
        return try {
            val response = httpClient.post("$IDENTITY_TOOLKIT_BASE/accounts:signUp?key=$apiKey") {
                contentType(ContentType.Application.Json)
                setBody(AnonymousSignUpRequest(returnSecureToken = true))
            }
            if (!response.status.isSuccess()) return Result.Error(mapHttpError("signUpAnonymous", response, treatTokenExpiredAsPermanent = false))
            val body = response.body<AnonymousSignUpResponse>()
            if (body.idToken.isBlank() || body.refreshToken.isBlank() || body.localId.isBlank()) {
                logger.e(TAG, "signUpAnonymous: response missing required fields")
                Result.Error(AuthError.INVALID_USER)
            } else {
                Result.Success(body)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(mapTransportError("signUpAnonymous", e))
        }
    }

    /**
     * Exchanges a refresh token for a new pair. The request is form-encoded, not JSON.
     */
    suspend fun refreshIdToken(refreshToken: String): Result<RefreshTokenResponse, AuthError> {
        // A blank token is rejected locally as INVALID_USER without a request, so callers get the
        // same answer as for a revoked token.
        if (refreshToken.isBlank()) {
            logger.w(TAG, "refreshIdToken: empty refresh token, skipping network call")
            return Result.Error(AuthError.INVALID_USER)
        }
        return try {
            val response = httpClient.submitForm(
                url = "$SECURE_TOKEN_BASE/token?key=$apiKey",
                formParameters = Parameters.build {
                    append("grant_type", "refresh_token")
                    append("refresh_token", refreshToken)
                }
            )
            if (!response.status.isSuccess()) {
                // Only here does TOKEN_EXPIRED mean a permanent failure. A refresh token reported
                // as expired cannot be retried, whereas the other calls leave that code as
                // UNKNOWN_ERROR.
                return Result.Error(mapHttpError("refreshIdToken", response, treatTokenExpiredAsPermanent = true))
            }
            val body = response.body<RefreshTokenResponse>()
            // This answer carries userId instead of localId, and all three fields must be present.
            if (body.idToken.isBlank() || body.refreshToken.isBlank() || body.userId.isBlank()) {
                logger.e(TAG, "refreshIdToken: response missing required fields")
                Result.Error(AuthError.INVALID_USER)
            } else {
                Result.Success(body)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(mapTransportError("refreshIdToken", e))
        }
    }

    /**
     * Only the two tokens are required here, and the user id is not checked.
     */
    suspend fun signInWithCustomToken(customToken: String): Result<CustomTokenSignInResponse, AuthError> {
        if (customToken.isBlank()) {
            logger.w(TAG, "signInWithCustomToken: blank custom token")
            return Result.Error(AuthError.INVALID_USER)
        }
        return try {
            val response = httpClient.post("$IDENTITY_TOOLKIT_BASE/accounts:signInWithCustomToken?key=$apiKey") {
                contentType(ContentType.Application.Json)
                setBody(CustomTokenSignInRequest(token = customToken, returnSecureToken = true))
            }
            if (!response.status.isSuccess()) {
                return Result.Error(mapHttpError("signInWithCustomToken", response, treatTokenExpiredAsPermanent = false))
            }
            val body = response.body<CustomTokenSignInResponse>()
            if (body.idToken.isBlank() || body.refreshToken.isBlank()) {
                logger.e(TAG, "signInWithCustomToken: response missing required fields")
                Result.Error(AuthError.INVALID_USER)
            } else {
                Result.Success(body)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(mapTransportError("signInWithCustomToken", e))
        }
    }

    /**
     * A blank id token is NOT_AUTHENTICATED, not INVALID_USER, because there is no session to
     * check.
     */
    suspend fun lookupAccount(idToken: String): Result<LookupUser, AuthError> {
        if (idToken.isBlank()) {
            logger.w(TAG, "lookupAccount: blank id token")
            return Result.Error(AuthError.NOT_AUTHENTICATED)
        }
        return try {
            val response = httpClient.post("$IDENTITY_TOOLKIT_BASE/accounts:lookup?key=$apiKey") {
                contentType(ContentType.Application.Json)
                setBody(LookupRequest(idToken = idToken))
            }
            if (!response.status.isSuccess()) return Result.Error(mapHttpError("lookupAccount", response, treatTokenExpiredAsPermanent = false))
            // Only the first user in the list is used. An empty list, or a user with a blank
            // localId, gives INVALID_USER.
            val user = response.body<LookupResponse>().users.firstOrNull()
            if (user == null || user.localId.isBlank()) {
                logger.e(TAG, "lookupAccount: response missing user or localId")
                Result.Error(AuthError.INVALID_USER)
            } else {
                Result.Success(user)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(mapTransportError("lookupAccount", e))
        }
    }

    /**
     * Sends a verification email for the signed-in user. A rate-limit error maps to
     * TOO_MANY_VERIFICATION_EMAIL_REQUESTS, not to the default TOO_MANY_LOGIN_REQUESTS.
     */
    suspend fun sendEmailVerification(idToken: String): Result<SendOobCodeResponse, AuthError> {
        if (idToken.isBlank()) {
            logger.w(TAG, "sendEmailVerification: blank id token")
            return Result.Error(AuthError.NOT_AUTHENTICATED)
        }
        return try {
            val response = httpClient.post("$IDENTITY_TOOLKIT_BASE/accounts:sendOobCode?key=$apiKey") {
                contentType(ContentType.Application.Json)
                setBody(SendOobCodeRequest(requestType = VERIFY_EMAIL_REQUEST_TYPE, idToken = idToken))
            }
            if (!response.status.isSuccess()) {
                return Result.Error(
                    mapHttpError(
                        "sendEmailVerification",
                        response,
                        treatTokenExpiredAsPermanent = false,
                        tooManyAttemptsError = AuthError.TOO_MANY_VERIFICATION_EMAIL_REQUESTS
                    )
                )
            }
            // No fields are checked on this answer. Any 2xx body that decodes counts as success.
            Result.Success(response.body<SendOobCodeResponse>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(mapTransportError("sendEmailVerification", e))
        }
    }

    /**
     * The tag and the endpoint name are the same here, but they differ for the calls below.
     */
    suspend fun signInWithPassword(email: String, password: String): Result<AccountResponse, AuthError> =
        postAccounts("signInWithPassword", "signInWithPassword", EmailPasswordRequest(email, password, returnSecureToken = true))

    /**
     * The log tag is signUpWithEmail, while the request goes to accounts:signUp.
     */
    suspend fun signUpWithEmail(email: String, password: String): Result<AccountResponse, AuthError> =
        postAccounts("signUpWithEmail", "signUp", EmailPasswordRequest(email, password, returnSecureToken = true))

    /** Sets the email and/or password of the account; the answer carries fresh tokens. */
    suspend fun updateAccount(idToken: String, email: String? = null, password: String? = null): Result<AccountResponse, AuthError> =
        postAccounts("updateAccount", "update", UpdateAccountRequest(idToken, email, password, returnSecureToken = true))

    /**
     * The answer is decoded as SendOobCodeResponse, and map with an empty lambda turns that into a
     * Unit result.
     */
    suspend fun deleteAccount(idToken: String): Result<Unit, AuthError> =
        postAccounts<DeleteAccountRequest, SendOobCodeResponse>("deleteAccount", "delete", DeleteAccountRequest(idToken)).map { }

    /**
     * Needs no id token, so it can run before sign-in. A rate limit maps to
     * TOO_MANY_LOGIN_REQUESTS because no override is passed.
     */
    suspend fun sendPasswordResetEmail(email: String): Result<SendOobCodeResponse, AuthError> =
        postAccounts("sendPasswordResetEmail", "sendOobCode", SendOobCodeRequest(requestType = PASSWORD_RESET_REQUEST_TYPE, email = email))

    /** POSTs [body] to `accounts:[endpoint]` and decodes the answer; failures map as for the calls above. */
    private suspend inline fun <reified Req : Any, reified Res> postAccounts(tag: String, endpoint: String, body: Req): Result<Res, AuthError> =
        try {
            // Being inline with reified types lets setBody and body see the concrete Req and Res
            // types, so callers need no serializer arguments.
            val response = httpClient.post("$IDENTITY_TOOLKIT_BASE/accounts:$endpoint?key=$apiKey") {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            // Unlike the hand-written calls, this path checks no required fields in the decoded
            // answer.
            if (response.status.isSuccess()) Result.Success(response.body<Res>())
            else Result.Error(mapHttpError(tag, response, treatTokenExpiredAsPermanent = false))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(mapTransportError(tag, e))
        }

    /**
     * Maps a non-success response to an [AuthError] using the Firebase error envelope's message.
     * Logs only the status code and the Firebase `message`, never the body or headers.
     */
    private suspend fun mapHttpError(
        tag: String,
        response: HttpResponse,
        treatTokenExpiredAsPermanent: Boolean,
        tooManyAttemptsError: AuthError = AuthError.TOO_MANY_LOGIN_REQUESTS
    ): AuthError {
        // An empty or malformed error body gives an empty message. An empty message matches none
        // of the prefixes below, so it ends as UNKNOWN_ERROR unless the status is 429.
        val message = runCatching {
            errorJson.decodeFromString(FirebaseErrorEnvelope.serializer(), response.bodyAsText()).error.message
        }.getOrElse { "" }
        logger.w(TAG, "$tag: HTTP ${response.status.value} message=$message")

        // Branches are tried in order, and the first match wins. For example, a 429 whose message
        // is EMAIL_EXISTS still gives the rate-limit error.
        return when {
            response.status == HttpStatusCode.TooManyRequests || message.startsWith(TOO_MANY_ATTEMPTS_MESSAGE) -> tooManyAttemptsError
            REVOKED_TOKEN_MESSAGES.any { message.startsWith(it) } -> AuthError.INVALID_USER
            // For example, TOKEN_EXPIRED from refreshIdToken gives INVALID_USER, while the same
            // message from lookupAccount falls through to UNKNOWN_ERROR.
            treatTokenExpiredAsPermanent && message.startsWith(TOKEN_EXPIRED_MESSAGE) -> AuthError.INVALID_USER
            // Codes of the email/password account calls.
            message.startsWith("EMAIL_EXISTS") -> AuthError.EMAIL_IN_USE
            // INVALID_PASSWORD does not start with INVALID_EMAIL, so the two checks never overlap.
            // Checking these first only matters for codes that share a prefix.
            INVALID_CREDENTIALS_MESSAGES.any { message.startsWith(it) } -> AuthError.INVALID_CREDENTIALS
            message.startsWith("INVALID_EMAIL") -> AuthError.INVALID_EMAIL_FORMAT
            message.startsWith("WEAK_PASSWORD") -> AuthError.INVALID_PASSWORD_LENGTH
            message.startsWith("CREDENTIAL_TOO_OLD_LOGIN_AGAIN") -> AuthError.RECENT_LOGIN_REQUIRED
            else -> AuthError.UNKNOWN_ERROR
        }
    }

    /**
     * Network failures are logged by message only; parse and unknown failures are logged with
     * the exception.
     */
    private fun mapTransportError(tag: String, e: Exception): AuthError =
        when (e) {
            is IOException, is HttpRequestTimeoutException, is UnresolvedAddressException -> {
                // Timeouts and unresolved hosts are grouped with IOException, so all three report
                // NETWORK_ERROR.
                logger.w(TAG, "$tag: network error: ${e.message}")
                AuthError.NETWORK_ERROR
            }

            is SerializationException -> {
                // A 2xx body that does not fit the expected type ends here as UNKNOWN_ERROR, not
                // as a validation error.
                logger.e(TAG, "$tag: failed to parse response", e)
                AuthError.UNKNOWN_ERROR
            }

            else -> {
                logger.e(TAG, "$tag: unknown error", e)
                AuthError.UNKNOWN_ERROR
            }
        }

    /**
     * Reads the body as text, or an empty string if it can't be read.
     */
    private suspend fun HttpResponse.bodyAsText(): String =
        runCatching { body<String>() }.getOrDefault("")
}
