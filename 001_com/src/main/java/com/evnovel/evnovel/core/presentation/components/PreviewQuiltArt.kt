/*
 * Fixed scene-art lists and an aspect ratio for previews.
 */
package com.evnovel.evnovel.core.presentation.components

import com.evnovel.evnovel.core.presentation.preview.PreviewSceneArt

internal object PreviewQuiltArt {
    const val ASPECT_RATIO = 1.5f

    val oneScene: List<String> = PreviewSceneArt.take(1, 0)
    val twoScenes: List<String> = PreviewSceneArt.take(2, 1)
    val threeScenes: List<String> = PreviewSceneArt.take(3, 3)
    val thumbnail: List<String> = PreviewSceneArt.take(3, 9)
    /**
     * Keeps entries 0 and 2 of the three taken and puts an empty string between them.
     */
    val withMissingArt: List<String> = PreviewSceneArt.take(3, 6).let { listOf(it[0], "", it[2]) }
}
