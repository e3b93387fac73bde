/*
 * Turns a scene into a no-argument callback that hands its id straight to the click handler, with
 * no DiscoverIntent involved.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class OpenSceneAction(
    private val onSceneClick: (String) -> Unit,
    private val scene: DiscoverScene
): () -> Unit {
    override fun invoke() {
        onSceneClick(scene.id)
    }
}
