package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import kotlinx.coroutines.Job

/**
 * Waits for the active save to finish, then runs the pending exit action if nothing is left unsaved.
 */
class SaveAndLeaveAction(
    private val activeSave: Job,
    private val viewModel: SoundEffectDetailViewModel,
) {
    suspend fun execute() {
        // Waiting here lets hasUnsavedChanges reflect the save's outcome rather than its start.
        activeSave.join()

        // If changes are still unsaved, the pending exit action is not run.
        if (!viewModel.state.hasUnsavedChanges) {
            viewModel.executePendingExitAction()
        }
    }
}
