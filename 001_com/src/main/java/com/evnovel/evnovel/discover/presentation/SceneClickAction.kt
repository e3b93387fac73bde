/*
 * Turns a scene into a no-argument callback that passes its id to the given click handler.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class SceneClickAction(
    private val onSceneClick: (String) -> Unit,
    private val scene: DiscoverScene
): () -> Unit {
    override fun invoke() {
        onSceneClick(scene.id)
    }
}
