/*
 * Reads and writes one user's record in a Firestore document over its REST API, using Ktor for
 * HTTP and kotlinx.serialization JSON trees for the body. Both public calls go through
 * authedRequest, which attaches a bearer id token and retries once with a forced refresh on a 401.
 * The response is then sorted into success, an HTTP error or a transport error. The private
 * converters translate between the DTOs and Firestore's typed-value JSON, where each field is
 * wrapped in an object such as stringValue, integerValue, timestampValue, arrayValue or mapValue.
 */
package com.evnovel.evnovel.userData.data

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.useCase.GetIdTokenUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.data.dto.AdMeasurementConsentDto
import com.evnovel.evnovel.userData.data.dto.AnalyticsConsentDto
import com.evnovel.evnovel.userData.data.dto.TosAcceptanceDto
import com.evnovel.evnovel.userData.data.dto.UserDataDocumentDto
import com.evnovel.evnovel.userData.domain.UserDataError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import kotlin.time.Instant
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonObject

class FirestoreRestClient(
    private val httpClient: HttpClient,
    private val getIdToken: GetIdTokenUseCase,
    private val projectId: String,
    private val logger: ILogger
) {

    /**
     * Returns Success(null) when the document does not exist, Success(dto) when it does, and an
     * Error for auth, HTTP, network or parse failures.
     */
    suspend fun getUserDataDocument(uid: String): Result<UserDataDocumentDto?, UserDataError> {
        // A blank uid would produce a URL that points at the collection rather than a document, so
        // it is rejected before any token is fetched.
        if (uid.isBlank()) {
            logger.w(TAG, "getUserDataDocument: blank uid")
            return Result.Error(UserDataError.NOT_AUTHENTICATED)
        }
        return try {
            when (val response = authedRequest(
                tag = "getUserDataDocument",
                block = { token ->
                    httpClient.prepareGet(documentUrl(uid)) {
                        header(HttpHeaders.Authorization, "Bearer $token")
                    }.execute()
                }
            )) {
                is AuthedResponse.AuthFailed -> Result.Error(response.error)
                is AuthedResponse.Ok -> {
                    val httpResponse = response.value
                    when {
                        // A 404 is checked before isSuccess so that a missing document counts as a
                        // normal empty result, not an error; callers can tell it apart from an
                        // existing document with no fields, which parses to EMPTY_DTO.
                        httpResponse.status == HttpStatusCode.NotFound -> Result.Success(null)
                        !httpResponse.status.isSuccess() -> Result.Error(mapHttpError("getUserDataDocument", httpResponse))
                        else -> {
                            // Body decoding can throw SerializationException, which the catch
                            // below maps to SERIALIZATION_ERROR.
                            val body = httpResponse.body<JsonObject>()
                            Result.Success(parseDocumentResponse(body))
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels; the generic Exception catch
            // below would otherwise swallow it as UNKNOWN_ERROR.
            throw e
        } catch (e: Exception) {
            Result.Error(mapTransportError("getUserDataDocument", e))
        }
    }

    /**
     * Writes the whole DTO to the document at documentUrl(uid) with a PATCH, and returns only
     * success or a UserDataError.
     */
    suspend fun setUserDataDocument(
        uid: String,
        document: UserDataDocumentDto
    ): Result<Unit, UserDataError> {
        if (uid.isBlank()) {
            logger.w(TAG, "setUserDataDocument: blank uid")
            return Result.Error(UserDataError.NOT_AUTHENTICATED)
        }
        // The body is built once, outside the request lambda, so a retry after a 401 sends the
        // same JsonObject.
        val body = toFirestoreDocument(document)
        return try {
            when (val response = authedRequest(
                tag = "setUserDataDocument",
                block = { token ->
                    httpClient.prepareRequest {
                        method = HttpMethod.Patch
                        url(documentUrl(uid))
                        header(HttpHeaders.Authorization, "Bearer $token")
                        contentType(ContentType.Application.Json)
                        setBody(body)
                    }.execute()
                }
            )) {
                is AuthedResponse.AuthFailed -> Result.Error(response.error)
                is AuthedResponse.Ok -> {
                    // Any 2xx counts as success and the response body is not read.
                    if (response.value.status.isSuccess()) Result.Success(Unit)
                    else Result.Error(mapHttpError("setUserDataDocument", response.value))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(mapTransportError("setUserDataDocument", e))
        }
    }

    // Runs the request with the cached id token; on a 401 it force-refreshes the token and retries once.
    private suspend fun authedRequest(
        tag: String,
        block: suspend (token: String) -> HttpResponse
    ): AuthedResponse {
        // The cached token is tried first, so a forced refresh costs an extra token call only
        // after the server has rejected a request.
        val token = when (val tokenResult = getIdToken(forceRefresh = false)) {
            is Result.Success -> tokenResult.data
            is Result.Error -> {
                logger.w(TAG, "$tag: getIdToken failed: ${tokenResult.error}")
                return AuthedResponse.AuthFailed(authErrorToUserDataError(tokenResult.error))
            }
        }
        // block is called at most twice, once per token, so it must build a fresh request on each
        // call and not reuse one.
        val firstResponse = block(token)
        if (firstResponse.status != HttpStatusCode.Unauthorized) {
            return AuthedResponse.Ok(firstResponse)
        }
        logger.d(TAG, "$tag: 401, refreshing id token and retrying once")
        // A failed forced refresh ends the call with the mapped auth error and sends no second
        // request.
        val forced = when (val tokenResult = getIdToken(forceRefresh = true)) {
            is Result.Success -> tokenResult.data
            is Result.Error -> {
                logger.w(TAG, "$tag: forced refresh failed: ${tokenResult.error}")
                return AuthedResponse.AuthFailed(authErrorToUserDataError(tokenResult.error))
            }
        }
        val secondResponse = block(forced)
        // A second 401, even with a fresh token, is reported as NOT_AUTHENTICATED; any other
        // status, including other errors, is passed back as Ok for the caller to classify.
        return if (secondResponse.status == HttpStatusCode.Unauthorized) {
            AuthedResponse.AuthFailed(UserDataError.NOT_AUTHENTICATED)
        } else {
            AuthedResponse.Ok(secondResponse)
        }
    }

    /**
     * Only NOT_AUTHENTICATED and NETWORK_ERROR keep their meaning; every other AuthError becomes
     * UNKNOWN_ERROR.
     */
    private fun authErrorToUserDataError(error: AuthError): UserDataError = when (error) {
        AuthError.NOT_AUTHENTICATED -> UserDataError.NOT_AUTHENTICATED
        AuthError.NETWORK_ERROR -> UserDataError.NETWORK_ERROR
        else -> UserDataError.UNKNOWN_ERROR
    }

    /**
     * Logs the status code and maps it. A 401 can still reach this point only if authedRequest
     * returned it, and the shown flow never does that.
     */
    private fun mapHttpError(tag: String, response: HttpResponse): UserDataError {
        logger.w(TAG, "$tag: HTTP ${response.status.value}")
        return when (response.status) {
            HttpStatusCode.Unauthorized -> UserDataError.NOT_AUTHENTICATED
            HttpStatusCode.Forbidden -> UserDataError.UNKNOWN_ERROR
            else -> UserDataError.UNKNOWN_ERROR
        }
    }

    /**
     * Network-level failures (IO, timeout, DNS) become NETWORK_ERROR and are logged at warning
     * level; parse failures and anything else are logged as errors with the exception.
     */
    private fun mapTransportError(tag: String, e: Exception): UserDataError = when (e) {
        is IOException,
        is HttpRequestTimeoutException,
        is UnresolvedAddressException -> {
            logger.w(TAG, "$tag: network error: ${e.message}")
            UserDataError.NETWORK_ERROR
        }
        is SerializationException -> {
            logger.e(TAG, "$tag: failed to parse response", e)
            UserDataError.SERIALIZATION_ERROR
        }
        else -> {
            logger.e(TAG, "$tag: unknown error", e)
            UserDataError.UNKNOWN_ERROR
        }
    }

    /**
     * uid is inserted into the path without encoding. "(default)" is Firestore's name for the
     * project's default database.
     */
    private fun documentUrl(uid: String): String =
        "$FIRESTORE_BASE/projects/$projectId/databases/(default)/documents/$COLLECTION/$uid"

    private fun parseDocumentResponse(body: JsonObject): UserDataDocumentDto {
        // A document that exists but has no "fields" key maps to EMPTY_DTO; missing individual
        // fields fall back to empty strings, zero, false or empty lists through the as… helpers.
        val fields = body["fields"]?.jsonObject ?: return EMPTY_DTO
        return UserDataDocumentDto(
            uid = fields["uid"].asStringValueOrEmpty(),
            tosAcceptances = fields["tosAcceptances"].asArrayValueOrEmpty()
                .map { element -> element.asMapValue().toTosAcceptanceDto() },
            analyticsConsents = fields["analyticsConsents"].asArrayValueOrEmpty()
                .map { element -> element.asMapValue().toAnalyticsConsentDto() },
            adMeasurementConsents = fields["adMeasurementConsents"].asArrayValueOrEmpty()
                .map { element -> element.asMapValue().toAdMeasurementConsentDto() },
            createdAtMillis = fields["createdAt"].asTimestampMillis(),
            updatedAtMillis = fields["updatedAt"].asTimestampMillis(),
            mergedFrom = fields["mergedFrom"].asArrayValueOrEmpty()
                .map { it.asStringValueOrEmpty() }
        )
    }

    /**
     * Every DTO field is written on each call, including empty lists, so the stored document
     * always mirrors the whole DTO rather than only the fields that changed.
     */
    private fun toFirestoreDocument(document: UserDataDocumentDto): JsonObject = buildJsonObject {
        putJsonObject("fields") {
            put("uid", document.uid.toFsString())
            put(
                "tosAcceptances",
                document.tosAcceptances.map { it.toFirestoreMap() }.toFsArray()
            )
            put(
                "analyticsConsents",
                document.analyticsConsents.map { it.toFirestoreMap() }.toFsArray()
            )
            put(
                "adMeasurementConsents",
                document.adMeasurementConsents.map { it.toFirestoreMap() }.toFsArray()
            )
            // The millisecond values are sent as RFC 3339 timestamps; 0L is written as
            // 1970-01-01T00:00:00Z.
            put("createdAt", document.createdAtMillis.toFsTimestamp())
            put("updatedAt", document.updatedAtMillis.toFsTimestamp())
            put(
                "mergedFrom",
                document.mergedFrom.map { it.toFsString() }.toFsArray()
            )
        }
    }

    /**
     * Each list entry is wrapped as mapValue.fields so Firestore stores it as a nested map;
     * asMapValue undoes exactly this wrapping when reading.
     */
    private fun TosAcceptanceDto.toFirestoreMap(): JsonObject = buildJsonObject {
        putJsonObject("mapValue") {
            putJsonObject("fields") {
                put("version", version.toFsInt())
                put("acceptedAt", acceptedAtMillis.toFsTimestamp())
                put("deviceId", deviceId.toFsString())
                put("platform", platform.toFsString())
            }
        }
    }

    private fun AnalyticsConsentDto.toFirestoreMap(): JsonObject = buildJsonObject {
        putJsonObject("mapValue") {
            putJsonObject("fields") {
                put("version", version.toFsInt())
                put("enabled", enabled.toFsBool())
                put("consentedAt", consentedAtMillis.toFsTimestamp())
                put("deviceId", deviceId.toFsString())
                put("platform", platform.toFsString())
            }
        }
    }

    private fun AdMeasurementConsentDto.toFirestoreMap(): JsonObject = buildJsonObject {
        putJsonObject("mapValue") {
            putJsonObject("fields") {
                put("version", version.toFsInt())
                put("enabled", enabled.toFsBool())
                put("consentedAt", consentedAtMillis.toFsTimestamp())
                put("deviceId", deviceId.toFsString())
                put("platform", platform.toFsString())
            }
        }
    }

    /**
     * The field names here must match those written by toFirestoreMap; a renamed key would read
     * back as its default value.
     */
    private fun JsonObject.toTosAcceptanceDto(): TosAcceptanceDto = TosAcceptanceDto(
        version = this["version"].asIntegerValueOrZero(),
        acceptedAtMillis = this["acceptedAt"].asTimestampMillis(),
        deviceId = this["deviceId"].asStringValueOrEmpty(),
        platform = this["platform"].asStringValueOrEmpty()
    )

    private fun JsonObject.toAnalyticsConsentDto(): AnalyticsConsentDto = AnalyticsConsentDto(
        version = this["version"].asIntegerValueOrZero(),
        enabled = this["enabled"].asBooleanValue(),
        consentedAtMillis = this["consentedAt"].asTimestampMillis(),
        deviceId = this["deviceId"].asStringValueOrEmpty(),
        platform = this["platform"].asStringValueOrEmpty()
    )

    private fun JsonObject.toAdMeasurementConsentDto(): AdMeasurementConsentDto = AdMeasurementConsentDto(
        version = this["version"].asIntegerValueOrZero(),
        enabled = this["enabled"].asBooleanValue(),
        consentedAtMillis = this["consentedAt"].asTimestampMillis(),
        deviceId = this["deviceId"].asStringValueOrEmpty(),
        platform = this["platform"].asStringValueOrEmpty()
    )

    private fun String.toFsString(): JsonObject = buildJsonObject {
        put("stringValue", JsonPrimitive(this@toFsString))
    }

    private fun Boolean.toFsBool(): JsonObject = buildJsonObject {
        put("booleanValue", JsonPrimitive(this@toFsBool))
    }

    private fun Int.toFsInt(): JsonObject = buildJsonObject {
        // Firestore's JSON carries integerValue as a decimal string, not a JSON number, so the Int
        // is converted with toString.
        put("integerValue", JsonPrimitive(this@toFsInt.toString()))
    }

    private fun Long.toFsTimestamp(): JsonObject = buildJsonObject {
        put("timestampValue", JsonPrimitive(Instant.fromEpochMilliseconds(this@toFsTimestamp).toString()))
    }

    /**
     * Produces arrayValue.values; an empty list gives an empty values array instead of leaving the
     * field out.
     */
    private fun List<JsonObject>.toFsArray(): JsonObject = buildJsonObject {
        putJsonObject("arrayValue") {
            put("values", buildJsonArray { this@toFsArray.forEach { add(it) } })
        }
    }

    /**
     * Returns "" whenever the element is absent, is not an object or has no stringValue, so a
     * value of the wrong type reads the same as a missing one.
     */
    private fun JsonElement?.asStringValueOrEmpty(): String =
        (this as? JsonObject)?.get("stringValue")?.jsonPrimitive?.content ?: ""

    private fun JsonElement?.asBooleanValue(): Boolean =
        (this as? JsonObject)?.get("booleanValue")?.jsonPrimitive?.boolean ?: false

    /**
     * Reads the integer string and keeps it only if it fits in an Int. For example "42" gives 42,
     * while "3000000000" and "abc" both give 0.
     */
    private fun JsonElement?.asIntegerValueOrZero(): Int {
        val raw = (this as? JsonObject)?.get("integerValue")?.jsonPrimitive?.content
            ?: return 0
        val asLong = raw.toLongOrNull() ?: return 0
        // The value is parsed as a Long first so that out-of-range numbers can be detected and
        // turned into 0 instead of wrapping.
        return if (asLong in Int.MIN_VALUE..Int.MAX_VALUE) asLong.toInt() else 0
    }

    private fun JsonElement?.asTimestampMillis(): Long {
        val raw = (this as? JsonObject)?.get("timestampValue")?.jsonPrimitive?.content
            ?: return 0L
        // An unparsable timestamp string gives 0L rather than failing the whole document read.
        return runCatching { Instant.parse(raw).toEpochMilliseconds() }.getOrDefault(0L)
    }

    /**
     * The path is arrayValue then values; a missing layer at any step gives an empty list. The
     * .jsonObject and .jsonArray accessors throw if a present layer has the wrong JSON type.
     */
    private fun JsonElement?.asArrayValueOrEmpty(): List<JsonElement> =
        (this as? JsonObject)
            ?.get("arrayValue")?.jsonObject
            ?.get("values")?.jsonArray
            ?: emptyList()

    /**
     * Unlike the other readers, this one expects a non-null JsonObject element; an entry without
     * mapValue.fields becomes an empty object, so every field of the resulting DTO takes its
     * default value.
     */
    private fun JsonElement.asMapValue(): JsonObject =
        (this as JsonObject)["mapValue"]?.jsonObject?.get("fields")?.jsonObject ?: JsonObject(emptyMap())

    /**
     * Lets authedRequest report a token or 401 failure separately from a response that the caller
     * still has to check for other statuses.
     */
    private sealed interface AuthedResponse {
        data class Ok(val value: HttpResponse) : AuthedResponse
        data class AuthFailed(val error: UserDataError) : AuthedResponse
    }

    private companion object {
        const val TAG = "FirestoreRestClient"
        /**
         * The base URL comes from build configuration, so every request URL depends on it.
         */
        val FIRESTORE_BASE = BuildKonfig.FIRESTORE_BASE_URL
        const val COLLECTION = "userData"

        /**
         * Returned when the document exists but has no fields: a non-null result holding
         * all-default values, as opposed to the null returned for a missing document.
         */
        val EMPTY_DTO = UserDataDocumentDto(
            uid = "",
            tosAcceptances = emptyList(),
            analyticsConsents = emptyList(),
            adMeasurementConsents = emptyList(),
            createdAtMillis = 0L,
            updatedAtMillis = 0L,
            mergedFrom = emptyList()
        )
    }
}
