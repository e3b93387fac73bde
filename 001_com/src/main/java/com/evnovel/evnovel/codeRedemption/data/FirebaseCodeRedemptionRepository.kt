/*
 * Redeems a code by POSTing it to a callable HTTPS function, authenticated with the user's ID
 * token, and turns the outcome into a Result. A token failure returns early, before any request is
 * sent. A 2xx reply is decoded from the success envelope into a duration and an expiry instant.
 * Any other status is mapped from the status code and the error envelope's message, if one can be
 * read. Cancellation is rethrown, and every other exception becomes NETWORK or UNKNOWN.
 */
package com.evnovel.evnovel.codeRedemption.data

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.auth.domain.useCase.GetIdTokenUseCase
import com.evnovel.evnovel.codeRedemption.domain.CodeRedemptionError
import com.evnovel.evnovel.codeRedemption.domain.CodeRedemptionResult
import com.evnovel.evnovel.codeRedemption.domain.ICodeRedemptionRepository
import com.evnovel.evnovel.core.data.networking.CallableErrorEnvelope
import com.evnovel.evnovel.core.data.networking.CallableRequestEnvelope
import com.evnovel.evnovel.core.data.networking.CallableSuccessEnvelope
import com.evnovel.evnovel.core.data.networking.buildCallableUrl
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import kotlin.time.Instant
import kotlinx.serialization.SerializationException

/**
 * Calls the `redeemCode` callable function over HTTPS via [httpClient],
 * wrapping the request and reading the response in the callable envelope
 * format.
 */
class FirebaseCodeRedemptionRepository(
    private val httpClient: HttpClient,
    private val getIdToken: GetIdTokenUseCase,
    private val logger: ILogger
) : ICodeRedemptionRepository {

    /**
     * Built once when the repository is created, from the project id and function name, and reused
     * for every call.
     */
    private val redeemCodeUrl = buildCallableUrl(BuildKonfig.FIREBASE_PROJECT_ID, "redeemCode")

    override suspend fun redeemCode(code: String): Result<CodeRedemptionResult, CodeRedemptionError> {
        // Getting the token comes first, so a missing token costs no network round trip and is
        // reported through mapTokenError rather than as an HTTP failure.
        val idToken = when (val tokenResult = getIdToken()) {
            is Result.Error -> {
                logger.w(TAG, "Code redemption: ID token unavailable (${tokenResult.error})")
                return Result.Error(mapTokenError(tokenResult.error))
            }
            is Result.Success -> tokenResult.data
        }
        return try {
            val response = httpClient.post(redeemCodeUrl) {
                header(HttpHeaders.Authorization, "Bearer $idToken")
                header(HttpHeaders.Accept, ContentType.Application.Json.toString())
                contentType(ContentType.Application.Json)
                // The code is wrapped in the callable request envelope, which the function expects
                // as its JSON body.
                setBody(CallableRequestEnvelope(RedeemCodeRequest(code)))
            }
            // The check is inclusive on both ends, so 200 through 299 all take the success path
            // and anything else, including 3xx, is treated as an error.
            if (response.status.value in HTTP_SUCCESS_RANGE) {
                val successEnvelope = response.body<CallableSuccessEnvelope<RedeemCodeResponse>>()
                // expiresAt arrives as epoch milliseconds, so 0 becomes 1970-01-01T00:00:00Z and
                // 86400000 becomes one day later.
                Result.Success(
                    CodeRedemptionResult(
                        durationMonths = successEnvelope.result.durationMonths,
                        expiresAt = Instant.fromEpochMilliseconds(successEnvelope.result.expiresAt)
                    )
                )
            } else {
                // runCatching keeps a missing or unparseable error body from throwing, so
                // errorMessage is just null and the status code alone still drives the mapping.
                val errorMessage = runCatching { response.body<CallableErrorEnvelope>().error.message }
                    .getOrNull()
                logger.w(TAG, "Code redemption failed: HTTP ${response.status.value} message=$errorMessage")
                Result.Error(mapCallableError(response.status.value, errorMessage))
            }
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate instead of becoming an error
            // result, and this must stay ahead of the catch-all Exception branch.
            @Suppress("RethrowCaughtException")
            throw e
        } catch (e: HttpRequestTimeoutException) {
            // The timeout has its own branch before the broader IOException so that it gets a
            // distinct log line, although every network branch yields NETWORK.
            logger.w(TAG, "Code redemption: request timeout", e)
            Result.Error(CodeRedemptionError.NETWORK)
        } catch (e: UnresolvedAddressException) {
            logger.w(TAG, "Code redemption: no internet", e)
            Result.Error(CodeRedemptionError.NETWORK)
        } catch (e: IOException) {
            logger.w(TAG, "Code redemption: network I/O failure", e)
            Result.Error(CodeRedemptionError.NETWORK)
        } catch (e: SerializationException) {
            // Logged as an error, not a warning, because a reply that doesn't match the envelope
            // points to a contract mismatch rather than connectivity.
            logger.e(TAG, "Code redemption: unexpected response shape", e)
            Result.Error(CodeRedemptionError.UNKNOWN)
        } catch (e: Exception) {
            logger.e(TAG, "Unexpected error during code redemption", e)
            Result.Error(CodeRedemptionError.UNKNOWN)
        }
    }

    private companion object {
        const val TAG = "FirebaseCodeRedemptionRepo"
        val HTTP_SUCCESS_RANGE = 200..299
    }
}
