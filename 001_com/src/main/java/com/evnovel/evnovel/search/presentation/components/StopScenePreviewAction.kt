package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.search.presentation.SearchIntent

/**
 * `(() -> Unit)` wrapper for the "stop a preview" action, which forwards
 * [SearchIntent.StopScenePreview] to [handleIntent]. It needs no scene.
 */
class StopScenePreviewAction(
    private val handleIntent: (SearchIntent) -> Unit
) : () -> Unit {

    /**
     * StopScenePreview is a single object, so every instance sends the identical intent.
     */
    override fun invoke() {
        handleIntent(SearchIntent.StopScenePreview)
    }
}
