package com.evnovel.evnovel.core.presentation.image

import coil3.disk.DiskCache
import coil3.network.CacheStrategy
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.request.Options
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

/**
 * Cache strategy that keeps an already cached image when a refresh fails.
 *
 * Successful and 304 responses are handed to [delegate]; a successful download is also recorded in the request's
 * [DownloadRecord]. An error response never writes its body to the disk cache, and it keeps an existing entry.
 */
internal class KeepCachedImageOnFailureCacheStrategy(
    private val delegate: CacheStrategy,
    private val diskCache: () -> DiskCache,
) : CacheStrategy {
    override suspend fun read(
        cacheResponse: NetworkResponse,
        networkRequest: NetworkRequest,
        options: Options,
    ): CacheStrategy.ReadResult = delegate.read(cacheResponse, networkRequest, options)

    override suspend fun write(
        cacheResponse: NetworkResponse?,
        networkRequest: NetworkRequest,
        networkResponse: NetworkResponse,
        options: Options,
    ): CacheStrategy.WriteResult {
        // Only 2xx counts as downloaded; a 304 falls through to its own branch.
        val downloaded = HttpStatusCode.fromValue(networkResponse.code).isSuccess()
        // Falls back to the request URL when no explicit disk cache key is set.
        val key = options.diskCacheKey ?: networkRequest.url
        return when {
            // Only a successful download is recorded, and only if the delegate returns a body to
            // write.
            downloaded -> delegate.write(cacheResponse, networkRequest, networkResponse, options).recordingSave(options.extras[downloadRecordKey])
            // 304 Not Modified: handled by the delegate.
            networkResponse.code == HttpStatusCode.NotModified.value -> delegate.write(cacheResponse, networkRequest, networkResponse, options)
            // Error response, but a cached copy exists: keep the cached entry without writing the error body.
            cacheResponse != null -> CacheStrategy.WriteResult(cacheResponse.copy(body = null))
            // No cached response here, but the disk cache holds an entry for the key: don't overwrite it with the
            // error body.
            options.diskCachePolicy.readEnabled && diskCache().hasEntry(key) -> CacheStrategy.WriteResult(networkResponse.copy(body = null))
            // Nothing cached anywhere: don't write the error response.
            else -> CacheStrategy.WriteResult.DISABLED
        }
    }

    /**
     * Wraps the response body in a [RecordingResponseBody] so [record] learns when the body has been saved to the
     * disk cache.
     */
    private fun CacheStrategy.WriteResult.recordingSave(record: DownloadRecord?): CacheStrategy.WriteResult {
        val response = this.response
        val cacheBody = response?.body
        // With no response, no body or no record there is nothing to save or report, so
        // savedDownload stays false.
        if (response == null || cacheBody == null || record == null) return this
        return CacheStrategy.WriteResult(response.copy(body = RecordingResponseBody(cacheBody, record)))
    }
}
