/*
 * Turns preview image requests into solid colors: a string key of "preview-scene-art:" plus an
 * index becomes a 300 by 200 image in the matching PreviewSceneArt color, and every other request
 * falls back to Coil's default preview handling.
 */
package com.evnovel.evnovel.core.presentation.preview

import androidx.compose.ui.graphics.toArgb
import coil3.ColorImage
import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.asPainter
import coil3.request.ImageRequest
import coil3.request.SuccessResult

internal object PreviewSceneArtHandler : AsyncImagePreviewHandler {
    override suspend fun handle(
        imageLoader: ImageLoader,
        request: ImageRequest,
    ): AsyncImagePainter.State {
        // Non-string data or a non-integer suffix gives null; a bare number without the prefix
        // also parses, e.g. "3" gives 3.
        val index = (request.data as? String)
            ?.removePrefix("preview-scene-art:")
            ?.toIntOrNull()

        // An index outside the twelve colors, such as 12, also uses the default handler.
        if (index == null || index !in PreviewSceneArt.colors.indices) {
            return AsyncImagePreviewHandler.Default.handle(imageLoader, request)
        }

        val image = ColorImage(
            color = PreviewSceneArt.colors[index].toArgb(),
            width = 300,
            height = 200,
        )
        return AsyncImagePainter.State.Success(
            painter = image.asPainter(request.context),
            result = SuccessResult(image = image, request = request),
        )
    }
}
