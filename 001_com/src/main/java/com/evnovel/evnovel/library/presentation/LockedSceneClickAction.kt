package com.evnovel.evnovel.library.presentation

/**
 * Handles a click on a locked scene tile.
 */
internal class LockedSceneClickAction(
    private val viewModel: LibraryViewModel
) : () -> Unit {
    /**
     * Sends the same intent as the locked ambience and one-shot actions.
     */
    override fun invoke() {
        viewModel.handleIntent(LibraryIntent.OnLockedItemClick)
    }
}
