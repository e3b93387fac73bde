package com.evnovel.evnovel.player.presentation

/**
 * Invoking it suspends until the view model's library repair returns.
 */
internal class RepairLibraryAction(private val viewModel: PlayerViewModel) {
    /** Runs the library repair of the view model. */
    suspend operator fun invoke() {
        viewModel.repairLibrary()
    }
}
