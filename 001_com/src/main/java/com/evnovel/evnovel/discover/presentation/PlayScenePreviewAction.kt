/*
 * Binds a scene to the intent sink as a parameterless callback that asks to start that scene's
 * preview.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class PlayScenePreviewAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val scene: DiscoverScene
): () -> Unit {
    override fun invoke() {
        // Only the scene id is sent; the preview itself is handled elsewhere.
        onDiscoverIntent(DiscoverIntent.Scene.OnPlayScenePreview(scene.id))
    }
}
