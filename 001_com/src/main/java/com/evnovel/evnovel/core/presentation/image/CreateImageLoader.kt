/*
 * Builds the app's image loader with CDN disk caching and fetching, a memory cache capped at 25
 * percent of the context's memory limit, and crossfade, adding Coil's debug logger only in the dev
 * environment.
 */
package com.evnovel.evnovel.core.presentation.image

import coil3.ImageLoader
import coil3.PlatformContext
import coil3.memory.MemoryCache
import coil3.request.crossfade
import coil3.util.DebugLogger
import com.evnovel.evnovel.BuildKonfig

fun buildImageLoader(context: PlatformContext): ImageLoader {
    val builder =
        ImageLoader
            .Builder(context)
            .cdnImageCaching()
            .memoryCache {
                MemoryCache
                    .Builder()
                    .maxSizePercent(context, 0.25)
                    .build()
            }.crossfade(true)

    if (BuildKonfig.ENVIRONMENT == "dev") {
        builder.logger(DebugLogger())
    }

    return builder.build()
}
