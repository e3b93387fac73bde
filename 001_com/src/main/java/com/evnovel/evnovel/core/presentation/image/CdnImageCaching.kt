/*
 * Sets up image caching for the loader: one lazily built disk cache in the app cache directory is
 * shared by the loader, the fetch cache strategy and an interceptor. Uri requests go through a
 * Ktor fetcher whose strategy uses the cache-control rules, keeps cached entries when a refresh
 * fails, and merges concurrent requests. A DownloadRecord in the request extras carries the
 * saved-download flag from the strategy to the interceptor.
 */
package com.evnovel.evnovel.core.presentation.image

import coil3.Extras
import coil3.ImageLoader
import coil3.Uri
import coil3.disk.DiskCache
import coil3.network.cachecontrol.CacheControlCacheStrategy
import coil3.network.ktor3.KtorNetworkFetcherFactory
import com.evnovel.evnovel.core.data.io.appCacheDirectory
import com.evnovel.evnovel.logging.AppLogger
import com.evnovel.evnovel.logging.ILogger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.io.files.Path as KotlinxPath
import okio.Path
import okio.Path.Companion.toPath

/**
 * Installs configured HTTP caching for the CDN-backed network image fetcher.
 */
fun ImageLoader.Builder.cdnImageCaching(
    diskCacheDirectory: () -> Path = { KotlinxPath(appCacheDirectory(), "image_cache").toString().toPath() },
    httpClient: () -> HttpClient = ::createImageHttpClient,
    now: () -> Instant = { Clock.System.now() },
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    logger: ILogger = AppLogger,
): ImageLoader.Builder {
    // The lazy holder makes the diskCache block, the strategy and the interceptor share a single
    // DiskCache instance, created only on first access.
    val disk =
        lazy {
            DiskCache
                .Builder()
                .directory(diskCacheDirectory())
                .maxSizeBytes(DISK_CACHE_SIZE_BYTES)
                .build()
        }

    return diskCache { disk.value }
        .components {
            // The delegate applies cache-control rules using the injected clock, so tests can
            // control expiry through now.
            add(
                KtorNetworkFetcherFactory(
                        httpClient = httpClient,
                        cacheStrategy = {
                            KeepCachedImageOnFailureCacheStrategy(
                                delegate = CacheControlCacheStrategy(now),
                                diskCache = { disk.value },
                            )
                        },
                        concurrentRequestStrategy = { MergingConcurrentRequestStrategy() },
                    ),
                Uri::class,
            )
            // Receives the same lazy disk accessor as the strategy, so both see the same cache
            // entries.
            add(CachedImageOnFailureInterceptor({ disk.value }, ioDispatcher, logger))
        }
}

internal fun createImageHttpClient(): HttpClient =
    HttpClient {
        install(HttpTimeout) {
            // 5 seconds becomes 5000 ms here and the socket timeout 10000 ms, as plain Long values
            // for the plugin.
            connectTimeoutMillis = 5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            socketTimeoutMillis = 10.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        }
    }

/**
 * A snapshot is closed right away by use, so this only checks that the key exists; a null snapshot
 * gives false.
 */
internal fun DiskCache.hasEntry(key: String): Boolean = openSnapshot(key)?.use { true } ?: false

/**
 * Drops the query string for logs, e.g. "img/a.png?sig=1" becomes "img/a.png".
 */
internal fun String.logSafe(): String = substringBefore('?')

/**
 * 750 × 1024 × 1024 = 786,432,000 bytes.
 */
private const val DISK_CACHE_SIZE_BYTES = 750L * 1024L * 1024L
private const val TAG = "CdnImageCaching"

/**
 * The default is null, so a request without a record reads null and recordingSave returns the
 * write result unchanged.
 */
internal val downloadRecordKey = Extras.Key<DownloadRecord?>(null)
