@file:JvmName("PreviewSceneArtKt")

package com.evnovel.evnovel.core.presentation.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import coil3.compose.LocalAsyncImagePreviewHandler

/**
 * Wraps a preview so that sceneArt keys load as placeholder colored rectangles.
 */
@Composable
fun PreviewSceneArtProvider(content: @Composable () -> Unit) {
    // Only composables inside content see this handler; previews that are not wrapped keep the
    // default one.
    CompositionLocalProvider(
        LocalAsyncImagePreviewHandler provides PreviewSceneArt.handler,
        content = content
    )
}
