/*
 * Asks a server whether a resource has changed by sending a HEAD request that carries the stored
 * ETag, then comparing the ETag the server returns. The response or thrown exception is first
 * reduced to either the header map or a DataError, and only a header map goes on to the
 * comparison. Both tags pass through normalizedETag, so weak and strong forms of the same tag
 * count as equal. Callers get an ETagCheck holding the modified flag and the normalized remote
 * tag.
 */
package com.evnovel.evnovel.core.data.networking

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.util.getIgnoreCase
import com.evnovel.evnovel.logging.AppLogger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.head
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.util.toMap
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException

/**
 * remoteETag holds the header value after normalizedETag, not the raw header.
 */
data class ETagCheck(
    val isModified: Boolean,
    val remoteETag: String
)

suspend fun HttpClient.checkETag(
    url: String,
    storedETag: String,
): Result<ETagCheck, DataError> {
    // HEAD request whose response headers are mapped to a result by status code
    val remoteHeaders: Result<Map<String, List<String>>, DataError> = try {
        val response = head {
            url(url)
            // If-None-Match lets a server reply 304 when its current tag still matches.
            headers { append(HttpHeaders.IfNoneMatch, storedETag) }
        }
        // For example, 404 maps to NOT_FOUND, 503 to SERVER_ERROR, and any unlisted code such as
        // 302 or 400 to UNKNOWN.
        when (response.status.value) {
            in 200..299 -> Result.Success(response.headers.toMap())
            // A 304 still carries the ETag header, so it goes through the same comparison as a 2xx
            // response and normally yields isModified = false.
            304 -> Result.Success(response.headers.toMap())
            401 -> Result.Error(DataError.Network.UNAUTHORIZED)
            403 -> Result.Error(DataError.Network.FORBIDDEN)
            404 -> Result.Error(DataError.Network.NOT_FOUND)
            408 -> Result.Error(DataError.Network.REQUEST_TIMEOUT)
            409 -> Result.Error(DataError.Network.CONFLICT)
            413 -> Result.Error(DataError.Network.PAYLOAD_TOO_LARGE)
            429 -> Result.Error(DataError.Network.TOO_MANY_REQUESTS)
            in 500..599 -> Result.Error(DataError.Network.SERVER_ERROR)
            else -> Result.Error(DataError.Network.UNKNOWN)
        }
    } catch (e: UnresolvedAddressException) {
        AppLogger.w("HttpClientExt", "safeCallHeaders: No internet connection", e)
        Result.Error(DataError.Network.NO_INTERNET)
    } catch (e: SerializationException) {
        AppLogger.w("HttpClientExt", "safeCallHeaders: Serialization error", e)
        Result.Error(DataError.Network.SERIALIZATION)
    } catch (e: HttpRequestTimeoutException) {
        AppLogger.w("HttpClientExt", "safeCallHeaders: Request timeout", e)
        Result.Error(DataError.Network.REQUEST_TIMEOUT)
    } catch (e: CancellationException) {
        // Rethrown before the generic Exception catch, so coroutine cancellation propagates
        // instead of becoming an UNKNOWN error.
        throw e
    } catch (e: Exception) {
        AppLogger.e("HttpClientExt", "safeCallHeaders: Unknown exception", e)
        Result.Error(DataError.Network.UNKNOWN)
    }

    return when (remoteHeaders) {
        is Result.Error -> remoteHeaders
        is Result.Success -> {
            // Header names are matched ignoring case, and a response without an ETag header fails
            // with INVALID_METADATA rather than counting as modified.
            val remoteETag = remoteHeaders.data
                .getIgnoreCase(HttpHeaders.ETag)
                ?.normalizedETag()
                ?: return Result.Error(DataError.Local.INVALID_METADATA)

            val storedETagNormalized = storedETag.normalizedETag()

            // Tags are compared exactly after normalizing: remote W/"a1" against stored "a1" gives
            // isModified false, while remote "b2" against the same stored tag gives true.
            Result.Success(
                ETagCheck(
                    isModified = remoteETag != storedETagNormalized,
                    remoteETag = remoteETag,
                )
            )
        }
    }
}

/**
 * Only an exact leading W/ is removed, so a lowercase w/ prefix stays, and quotes and letter case
 * are kept.
 */
fun String.normalizedETag(): String {
    return removePrefix("W/") // strong and weak etags should be considered equal
}
