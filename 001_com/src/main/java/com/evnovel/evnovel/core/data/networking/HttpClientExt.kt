/*
 * Extension helpers that turn Ktor HTTP calls into a Result of either a value or a
 * DataError.Network. They send HEAD, GET, DELETE and POST requests, then map the response status
 * to a success or an error kind. Known exceptions become error kinds too, and coroutine
 * cancellation is rethrown. Body calls go through safeCall and responseToResult. Header calls go
 * through headerResponseToResult. File downloads stream the body to disk with progress callbacks
 * and have their own timeouts and exception mapping.
 */
package com.evnovel.evnovel.core.data.networking

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.AppLogger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.timeout
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.head
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.prepareGet
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.contentLength
import io.ktor.util.toMap
import io.ktor.utils.io.readBuffer
import java.net.SocketTimeoutException
import java.nio.channels.UnresolvedAddressException
import kotlinx.coroutines.CancellationException
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.serialization.SerializationException

/**
 * Sends a HEAD request and returns only the response headers on success. Each header in headersMap
 * is appended, and each query value is sent in its toString form. The catch chain matches
 * safeCallHeaders.
 */
suspend inline fun HttpClient.head(
    url: String,
    headersMap: Map<String, String> = emptyMap(),
    queryParameters: Map<String, Any> = emptyMap()
): Result<Map<String, List<String>>, DataError.Network> = try {
    val response = head(url) {
        headers { headersMap.forEach { (key, value) -> append(key, value) } }
        queryParameters.forEach { (key, value) -> parameter(key, value.toString()) }
    }
    // Status mapping is shared with safeCallHeaders. For example, a 304 still yields the headers,
    // while a 404 yields NOT_FOUND.
    headerResponseToResult(response)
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
    throw e
} catch (e: Exception) {
    AppLogger.e("HttpClientExt", "safeCallHeaders: Unknown exception", e)
    Result.Error(DataError.Network.UNKNOWN)
}

suspend inline fun <reified Response : Any?> HttpClient.get(
    url: String,
    queryParameters: Map<String, Any> = emptyMap()
): Result<Response, DataError.Network> {
    // Query values are turned into text with toString. For example, a map entry of page to 2 is
    // sent as the parameter page=2.
    return safeCall<Response> {
        get(url) {
            queryParameters.forEach {
                parameter(it.key, it.value.toString())
            }
        }
    }
}

suspend inline fun <reified Response : Any?> HttpClient.delete(
    url: String,
    queryParameters: Map<String, Any> = emptyMap()
): Result<Response, DataError.Network> {
    return safeCall<Response> {
        delete(url) {
            queryParameters.forEach {
                parameter(it.key, it.value.toString())
            }
        }
    }
}

suspend inline fun <reified Request, reified Response : Any?> HttpClient.post(
    url: String,
    body: Request
): Result<Response, DataError.Network> {
    // The body is passed to Ktor's setBody as is, so how it is encoded depends on the client's
    // configured content negotiation.
    return safeCall<Response> { post(url) { setBody(body) } }
}

/**
 * Runs the request lambda and maps the response with responseToResult. A SerializationException
 * thrown while decoding the body in that step is also caught here and becomes SERIALIZATION.
 */
suspend inline fun <reified T> safeCall(execute: () -> HttpResponse): Result<T, DataError.Network> {
    return try {
        val response = execute()
        responseToResult(response)
    } catch (e: UnresolvedAddressException) {
        AppLogger.w("HttpClientExt", "safeCall: No internet connection", e)
        Result.Error(DataError.Network.NO_INTERNET)
    } catch (e: SerializationException) {
        AppLogger.w("HttpClientExt", "safeCall: Serialization error", e)
        Result.Error(DataError.Network.SERIALIZATION)
    } catch (e: HttpRequestTimeoutException) {
        AppLogger.w("HttpClientExt", "safeCall: Request timeout", e)
        Result.Error(DataError.Network.REQUEST_TIMEOUT)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.e("HttpClientExt", "safeCall: Unknown exception", e)
        Result.Error(DataError.Network.UNKNOWN)
    }
}

/**
 * Same exception mapping as the HEAD helper, but for a request built by the caller.
 */
inline fun safeCallHeaders(
    execute: () -> HttpResponse
): Result<Map<String, List<String>>, DataError.Network> = try {
    headerResponseToResult(execute())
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
    throw e
} catch (e: Exception) {
    AppLogger.e("HttpClientExt", "safeCallHeaders: Unknown exception", e)
    Result.Error(DataError.Network.UNKNOWN)
}

/**
 * Success carries all response headers as a map from name to values. The status ranges and codes
 * do not overlap, so the branch order does not change the result.
 */
inline fun headerResponseToResult(
    response: HttpResponse
): Result<Map<String, List<String>>, DataError.Network> = when (response.status.value) {
    in 200..299 -> Result.Success(response.headers.toMap())
    // A 304 counts as success here, unlike in responseToResult, where it falls through to UNKNOWN.
    304 -> Result.Success(response.headers.toMap())
    401 -> Result.Error(DataError.Network.UNAUTHORIZED)
    408 -> Result.Error(DataError.Network.REQUEST_TIMEOUT)
    409 -> Result.Error(DataError.Network.CONFLICT)
    413 -> Result.Error(DataError.Network.PAYLOAD_TOO_LARGE)
    in 500..599 -> Result.Error(DataError.Network.SERVER_ERROR)
    403 -> Result.Error(DataError.Network.FORBIDDEN)
    404 -> Result.Error(DataError.Network.NOT_FOUND)
    429 -> Result.Error(DataError.Network.TOO_MANY_REQUESTS)
    else -> Result.Error(DataError.Network.UNKNOWN)
}

/**
 * The body is only read for 2xx statuses. Any other status returns an error without decoding, and
 * codes that are not listed, such as 302, become UNKNOWN.
 */
suspend inline fun <reified T> responseToResult(response: HttpResponse):
        Result<T, DataError.Network> {
    return when (response.status.value) {
        in 200..299 -> Result.Success(response.body<T>())
        401 -> Result.Error(DataError.Network.UNAUTHORIZED)
        408 -> Result.Error(DataError.Network.REQUEST_TIMEOUT)
        409 -> Result.Error(DataError.Network.CONFLICT)
        413 -> Result.Error(DataError.Network.PAYLOAD_TOO_LARGE)
        in 500..599 -> Result.Error(DataError.Network.SERVER_ERROR)
        403 -> Result.Error(DataError.Network.FORBIDDEN)
        404 -> Result.Error(DataError.Network.NOT_FOUND)
        429 -> Result.Error(DataError.Network.TOO_MANY_REQUESTS)
        else -> Result.Error(DataError.Network.UNKNOWN)
    }
}

/**
 * Equals 65536 bytes, the most read from the channel in one step.
 */
private const val STREAMING_BUFFER_SIZE = 64 * 1024

/**
 * Streams a GET response straight into destinationPath and reports progress after each non-empty
 * read. The result is Success(Unit) once the channel is fully read.
 */
suspend fun HttpClient.downloadToFileWithProgress(
    url: String,
    destinationPath: Path,
    onProgress: suspend (bytesDownloaded: Long, totalBytes: Long) -> Unit,
): Result<Unit, DataError.Network> = try {
    // prepareGet with execute keeps the response open while the block runs, so the body is read as
    // a stream and not loaded into memory first. The timeouts set here apply to this request only.
    prepareGet(url) { timeout { configureDownloadTimeout() } }.execute { httpResponse ->
        val statusCode = httpResponse.status.value
        if (statusCode !in 200..299) {
            // The status is outside 2xx, so responseToResult never reads the body and returns only
            // the mapped error. No file is created.
            responseToResult<Unit>(httpResponse)
        } else {
            val channel = httpResponse.bodyAsChannel()
            // When the server sends no Content-Length, onProgress gets -1 as totalBytes, so
            // callers must handle an unknown total.
            val contentLength = httpResponse.contentLength() ?: -1L
            var bytesWritten = 0L
            // Missing parent folders are created first so that opening the sink does not fail on a
            // fresh path.
            destinationPath.parent?.let { parent -> SystemFileSystem.createDirectories(parent) }
            SystemFileSystem.sink(destinationPath).use { sink ->
                while (!channel.isClosedForRead) {
                    // A read returns at most 64 KiB. For a 150 KiB body read in full chunks,
                    // onProgress would get 65536, 131072 and then 153600.
                    val packet = channel.readBuffer(STREAMING_BUFFER_SIZE)
                    val bytesRead = packet.size
                    // Empty reads near the end of the stream are skipped, so progress is only
                    // reported when bytes were written.
                    if (bytesRead > 0) {
                        sink.write(packet, bytesRead)
                        bytesWritten += bytesRead
                        onProgress(bytesWritten, contentLength)
                    }
                }
            }
            Result.Success(Unit)
        }
    }
    // Timeouts are caught before cancellation so they are reported instead of rethrown.
} catch (e: HttpRequestTimeoutException) {
    Result.Error(logAndMapDownloadException(e))
} catch (e: SocketTimeoutException) {
    Result.Error(logAndMapDownloadException(e))
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.Error(logAndMapDownloadException(e))
}

/**
 * Logs the exception and picks its error kind. Both the request timeout and the socket stall map
 * to REQUEST_TIMEOUT, and only the log message tells them apart.
 */
private fun logAndMapDownloadException(e: Exception): DataError.Network = when (e) {
    is UnresolvedAddressException -> {
        AppLogger.w("HttpClientExt", "downloadToFileWithProgress: No internet connection", e)
        DataError.Network.NO_INTERNET
    }
    is SerializationException -> {
        AppLogger.w("HttpClientExt", "downloadToFileWithProgress: Serialization error", e)
        DataError.Network.SERIALIZATION
    }
    is HttpRequestTimeoutException -> {
        AppLogger.w("HttpClientExt", "downloadToFileWithProgress: Request timeout", e)
        DataError.Network.REQUEST_TIMEOUT
    }
    is SocketTimeoutException -> {
        AppLogger.w("HttpClientExt", "downloadToFileWithProgress: Socket timeout (stalled)", e)
        DataError.Network.REQUEST_TIMEOUT
    }
    else -> {
        AppLogger.e("HttpClientExt", "downloadToFileWithProgress: Unknown exception", e)
        DataError.Network.UNKNOWN
    }
}

/**
 * Replaces the client defaults for downloads. The whole request may take up to 30 minutes, but 60
 * seconds without socket activity ends it.
 */
private fun HttpTimeoutConfig.configureDownloadTimeout() {
    requestTimeoutMillis = DOWNLOAD_REQUEST_TIMEOUT_MS
    socketTimeoutMillis = DOWNLOAD_SOCKET_STALL_TIMEOUT_MS
}

/**
 * 30 × 60 × 1000 = 1,800,000 ms.
 */
private const val DOWNLOAD_REQUEST_TIMEOUT_MS: Long = 30 * 60 * 1000L
/**
 * 60 × 1000 = 60,000 ms.
 */
private const val DOWNLOAD_SOCKET_STALL_TIMEOUT_MS: Long = 60 * 1000L
