/*
 * Binds a scene to the intent sink as a parameterless callback that asks to mark that scene as
 * selected.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class SelectSceneAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val scene: DiscoverScene
): () -> Unit {
    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Scene.OnSelectScene(scene.id))
    }
}
