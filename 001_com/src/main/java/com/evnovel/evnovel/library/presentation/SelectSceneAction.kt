package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryScene

/**
 * Selects the scene and advances the tutorial to its next step.
 */
internal class SelectSceneAction(
    private val viewModel: LibraryViewModel,
    private val scene: LibraryScene
) : () -> Unit {
    override fun invoke() {
        // Both intents are sent on every invoke, selection first, with no update-install check.
        viewModel.handleIntent(LibraryIntent.OnSelectSceneClick(scene.id))
        viewModel.handleIntent(LibraryIntent.OnNextTutorialStep)
    }
}
