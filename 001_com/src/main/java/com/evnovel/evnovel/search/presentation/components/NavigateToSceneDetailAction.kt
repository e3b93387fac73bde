package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel

/**
 * A no-arg action for a scene row's card tap that forwards the [scene]'s id to
 * [onNavigateToSceneDetail].
 */
class NavigateToSceneDetailAction(
    private val onNavigateToSceneDetail: (String) -> Unit,
    private val scene: SceneListItemModel
) : () -> Unit {

    /**
     * Passes the scene id string; navigation receives no other scene data.
     */
    override fun invoke() {
        onNavigateToSceneDetail(scene.id)
    }
}
