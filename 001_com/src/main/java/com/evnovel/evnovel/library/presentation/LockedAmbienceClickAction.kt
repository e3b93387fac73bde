package com.evnovel.evnovel.library.presentation

/**
 * Handles a click on a locked ambience tile. Counterpart of [LockedSceneClickAction].
 */
internal class LockedAmbienceClickAction(
    private val viewModel: LibraryViewModel
) : () -> Unit {
    /**
     * Same intent as the scene and one-shot locked actions. No item id is sent.
     */
    override fun invoke() {
        viewModel.handleIntent(LibraryIntent.OnLockedItemClick)
    }
}
