package com.evnovel.evnovel.core.presentation.image

import coil3.disk.DiskCache
import coil3.intercept.Interceptor
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.request.SuccessResult
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Interceptor that solves two situations:
 *
 * - **A load that may read from the network failed:** If the disk cache holds an entry for the request's
 *   key, the image is loaded from disk only. If that also fails, the entry is removed and the image is
 *   downloaded again.
 * - **An image downloaded but couldn't be shown:** Keys whose freshly saved download couldn't be decoded
 *   are remembered, and their failures are returned as they are instead of being retried.
 */
internal class CachedImageOnFailureInterceptor(
    private val diskCache: () -> DiskCache,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: ILogger,
) : Interceptor {
    /**
     * Cache keys whose saved download couldn't be decoded, so their failures are not retried.
     */
    private val undecodableKeysLock = Mutex()
    private val undecodableKeys = linkedSetOf<String>()

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        // A new record per call, carried in the request extras so later steps in the chain can
        // mark whether a download was saved; it is read only after proceed returns.
        val routeRecord = DownloadRecord()
        val request = chain.request.newBuilder()
            .apply {
                extras[downloadRecordKey] = routeRecord
            }.build()

        val tracked = chain.withRequest(request)
        val originalRequest = tracked.request
        // Without an explicit disk cache key, only string data can serve as a key; other data gets
        // no disk fallback.
        val cacheKey = originalRequest.diskCacheKey ?: (originalRequest.data as? String)

        val primaryResult = tracked.proceed()
        // When network reads are disabled, the load was already disk-only, so retrying from disk
        // would repeat it.
        val result = if (primaryResult !is ErrorResult || cacheKey == null ||
            !originalRequest.networkCachePolicy.readEnabled
        ) {
            primaryResult
        } else if (routeRecord.savedDownload) {
            // A fresh download was saved but couldn't be decoded; the disk copy won't decode either
            primaryResult
        } else if (undecodableKeysLock.withLock { undecodableKeys.contains(cacheKey) }) {
            primaryResult
        } else if (!withContext(ioDispatcher) { diskCache().hasEntry(cacheKey) }) {
            primaryResult
        } else {
            loadFromDiskOrDownloadAgain(tracked, cacheKey, primaryResult)
        }

        // Runs after any path, including the retry's new download, which shares this record
        // through the tracked chain.
        if (cacheKey != null && routeRecord.savedDownload) {
            rememberWhetherDecodes(cacheKey, result)
        }
        return result
    }

    private suspend fun rememberWhetherDecodes(key: String, result: ImageResult) {
        undecodableKeysLock.withLock {
            if (result is ErrorResult) {
                logger.d(
                    "CdnImageCaching",
                    "The CDN's image at ${key.logSafe()} can't be shown: ${result.throwable.message}",
                )
                undecodableKeys.add(key)
            } else {
                // A later download that decodes lifts an earlier block on the key.
                undecodableKeys.remove(key)
            }
        }
    }

    /**
     * Loads the image from the [Interceptor.Chain] applying a disabled network cache policy, so the image
     * is only loaded from disk. If this fails, the entry is deleted from disk and a new download is triggered.
     *
     * @return The disk result if it succeeded, otherwise the result of the new download.
     */
    private suspend fun loadFromDiskOrDownloadAgain(
        chain: Interceptor.Chain,
        key: String,
        primaryFailure: ErrorResult,
    ): ImageResult {
        val retryRequest = chain.request.newBuilder()
            .networkCachePolicy(CachePolicy.DISABLED)
            .build()

        // The retry request keeps the record extra, since it is rebuilt from the tracked request.
        val diskResult = chain.withRequest(retryRequest).proceed()
        if (diskResult is SuccessResult) {
            logger.d(
                "CdnImageCaching",
                "Showing the cached image after a failed load of ${key.logSafe()}: " + primaryFailure.throwable.message,
            )
            return diskResult
        }

        logger.d("CdnImageCaching", "The cached image of ${key.logSafe()} can't be shown, downloading it again")
        // Disk cache operations block, so they run on the IO dispatcher.
        withContext(ioDispatcher) {
            diskCache().remove(key) // So Coil downloads it again
        }

        return chain.proceed()
    }

}
