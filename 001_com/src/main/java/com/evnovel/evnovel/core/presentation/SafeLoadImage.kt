/*
 * Shows a remote image inside a Box: a spinner while it loads, and a broken-image icon when the
 * URL is blank, the load fails, or the loaded image is not larger than 1x1. Coil's success and
 * error callbacks write a Result into remembered state, and that state picks which branch is drawn
 * on recomposition. An optional tint becomes a color filter whose blend mode depends on whether
 * the URL ends in .svg.
 */
package com.evnovel.evnovel.core.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.LocalPlatformContext
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.evnovel.evnovel.logging.AppLogger
import kotlin.Result
import kotlin.text.endsWith

@Composable
fun BoxScope.SafeLoadImage(
    imageUrl: String,
    contentDescription: String?,
    imageType: ImageType,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    tint: Color? = null
) {
    // A blank URL returns early, so no request, painter or load state is created for it.
    if (imageUrl.isBlank()) {
        Image(
            imageVector = Icons.Default.BrokenImage,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.None,
            colorFilter = ColorFilter.tint(tint ?: MaterialTheme.colorScheme.onSurface)
        )
        return
    }

    // The request asks Coil to size the image to the ImageType's width and height.
    val imageModel = ImageRequest.Builder(LocalPlatformContext.current)
        .data(imageUrl)
        .size(imageType.width, imageType.height)
        .build()

    // Null means the load is still pending; keying on imageUrl resets it to null when the URL
    // changes, so the spinner shows again until the new callback fires.
    var imageLoadResult by remember(imageUrl) { mutableStateOf<Result<Painter>?>(null) }
    val painter = rememberAsyncImagePainter(
        model = imageModel,
        onSuccess = {
            val size = it.painter.intrinsicSize
            if (size.width > 1f && size.height > 1f) {
                imageLoadResult = Result.success(it.painter)
            } else {
                imageLoadResult = Result.failure(Exception("Invalid image size"))
            }
        },
        onError = {
            AppLogger.w("SafeLoadImage", "Failed to load image: $imageUrl", it.result.throwable)
            imageLoadResult = Result.failure(it.result.throwable)
        }
    )

    // The elvis branch runs only while the state is null, since the let block returns Unit rather
    // than null.
    imageLoadResult?.let { result ->
        if (result.isFailure) {
            Image(
                imageVector = Icons.Default.BrokenImage,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = Alignment.Center,
                contentScale = ContentScale.None, // Dont scale broken image icon
                colorFilter = ColorFilter.tint(tint ?: MaterialTheme.colorScheme.onSurface)
            )
        } else {
            // With no tint the filter is null and the image is drawn with its own colors.
            val colorFilter = tint?.let {
                // Apply strong tint for SVGs, lighter tint for other images
                if (imageUrl.endsWith(".svg", ignoreCase = true)) {
                    // SrcIn paints every non-transparent pixel in the tint color, keeping only the
                    // shape's alpha.
                    ColorFilter.tint(it, BlendMode.SrcIn)
                } else {
                    // Darken keeps the darker of image and tint for each channel, so only light
                    // areas take on the tint.
                    ColorFilter.tint(it, BlendMode.Darken)
                }
            }

            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = Alignment.Center,
                contentScale = contentScale,
                colorFilter = colorFilter
            )
        }
    } ?: CircularProgressIndicator(
        modifier = Modifier.align(Alignment.Center)
    )
}
