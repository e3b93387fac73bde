package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import com.evnovel.evnovel.search.presentation.SearchIntent

/**
 * `(() -> Unit)` wrapper for the scene-result "download" action, which absorbs its own [scene]
 * parameter and forwards [SearchIntent.DownloadScene] to [handleIntent] when invoked.
 */
class DownloadSceneAction(
    private val handleIntent: (SearchIntent) -> Unit,
    private val scene: SceneListItemModel
) : () -> Unit {

    /**
     * The handler receives only the id, and each tap sends its own intent, with no deduplication
     * here.
     */
    override fun invoke() {
        handleIntent(SearchIntent.DownloadScene(scene.id))
    }
}
