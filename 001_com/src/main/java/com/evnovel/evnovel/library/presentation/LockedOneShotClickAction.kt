package com.evnovel.evnovel.library.presentation

/**
 * Handles a click on a locked one-shot tile.
 */
internal class LockedOneShotClickAction(
    private val viewModel: LibraryViewModel
) : () -> Unit {
    /**
     * Identical intent to the other locked actions; the one-shot itself isn't identified.
     */
    override fun invoke() {
        viewModel.handleIntent(LibraryIntent.OnLockedItemClick)
    }
}
