/*
 * Binds a scene item to a no-argument callback that sends SearchIntent.RemoveScene with the
 * scene's id to handleIntent when invoked.
 */
package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import com.evnovel.evnovel.search.presentation.SearchIntent

private class RemoveSceneClick(
    private val handleIntent: (SearchIntent) -> Unit,
    private val scene: SceneListItemModel,
) : () -> Unit {
    override fun invoke() = handleIntent(SearchIntent.RemoveScene(scene.id))
}
