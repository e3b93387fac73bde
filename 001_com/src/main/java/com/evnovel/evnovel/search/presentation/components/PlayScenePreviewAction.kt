package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import com.evnovel.evnovel.search.presentation.SearchIntent

/**
 * `(() -> Unit)` wrapper for a scene result's "play a preview" action, which forwards
 * [SearchIntent.PlayScenePreview] for its [scene] to [handleIntent].
 */
class PlayScenePreviewAction(
    private val handleIntent: (SearchIntent) -> Unit,
    private val scene: SceneListItemModel
) : () -> Unit {

    /**
     * Only starts a preview; stopping goes through StopScenePreviewAction, which needs no scene
     * id.
     */
    override fun invoke() {
        handleIntent(SearchIntent.PlayScenePreview(scene.id))
    }
}
