/*
 * Click handler that forwards the captured scene's id to a plain string callback instead of a
 * discover intent.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class SceneClick(
    val onSceneClick: (String) -> Unit,
    val scene: DiscoverScene
) : () -> Unit {
    override fun invoke() {
        onSceneClick.invoke(scene.id)

    }
}
