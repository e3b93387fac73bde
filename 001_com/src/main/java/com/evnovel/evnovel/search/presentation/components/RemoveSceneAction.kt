package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import com.evnovel.evnovel.search.presentation.SearchIntent

/**
 * `(() -> Unit)` wrapper for the scene-result "remove" action, which absorbs its own [scene]
 * parameter and forwards [SearchIntent.RemoveScene] to [handleIntent] when invoked.
 */
class RemoveSceneAction(
    private val handleIntent: (SearchIntent) -> Unit,
    private val scene: SceneListItemModel
) : () -> Unit {

    /**
     * No confirmation or guard here: every invocation forwards a RemoveScene intent for this
     * scene's id.
     */
    override fun invoke() {
        handleIntent(SearchIntent.RemoveScene(scene.id))
    }
}
