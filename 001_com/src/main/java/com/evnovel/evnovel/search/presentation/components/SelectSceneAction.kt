package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import com.evnovel.evnovel.search.presentation.SearchIntent

/**
 * `(() -> Unit)` wrapper for a scene result's "select" action, which forwards
 * [SearchIntent.SelectScene] for its [scene] to [handleIntent].
 */
class SelectSceneAction(
    private val handleIntent: (SearchIntent) -> Unit,
    private val scene: SceneListItemModel
) : () -> Unit {

    /**
     * Builds a fresh SelectScene intent on every call, carrying only the scene id for the handler.
     */
    override fun invoke() {
        handleIntent(SearchIntent.SelectScene(scene.id))
    }
}
