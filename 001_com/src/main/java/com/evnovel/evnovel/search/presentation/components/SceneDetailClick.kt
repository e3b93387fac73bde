/*
 * Binds a scene item to a no-argument callback that hands the scene's id to
 * onNavigateToSceneDetail when invoked.
 */
package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel

private class SceneDetailClick(
    private val onNavigateToSceneDetail: (String) -> Unit,
    private val scene: SceneListItemModel,
) : () -> Unit {
    override fun invoke() = onNavigateToSceneDetail(scene.id)
}
