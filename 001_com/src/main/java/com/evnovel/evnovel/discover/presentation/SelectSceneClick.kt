/*
 * Click handler that sends a select-scene intent carrying the captured scene's id when invoked.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class SelectSceneClick(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val scene: DiscoverScene,
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Scene.OnSelectScene(sceneId = scene.id))
    }
}
