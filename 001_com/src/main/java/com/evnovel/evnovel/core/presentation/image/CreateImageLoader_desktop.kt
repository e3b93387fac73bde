/*
 * Delegates straight to buildImageLoader, adding no further configuration.
 */
package com.evnovel.evnovel.core.presentation.image

import coil3.ImageLoader
import coil3.PlatformContext

fun createImageLoader(context: PlatformContext): ImageLoader = buildImageLoader(context)
