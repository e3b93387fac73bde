/*
 * Turns a restore failure carried by a profile intent into user feedback. Network and unknown
 * errors each send a snackbar effect with a localized message, while NothingFound stays silent. In
 * every case the restore error held in the UI state is cleared afterwards.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_network
import tortenix.composeapp.generated.resources.profile_error_restore_failed

internal class ProfileRestoreErrorHandler(
    private val intent: ProfileIntent,
    private val viewModel: ProfileViewModel
) {
    suspend fun handle() {
        // The cast requires the intent to be OnRestoreError; any other intent throws
        // ClassCastException here.
        val error = (intent as ProfileIntent.OnRestoreError).error
        when (error) {
            RestoreError.NothingFound -> {
                // No snackbar when there was nothing to restore
            }

            RestoreError.Network -> {
                val message = getString(Res.string.common_error_network)
                // trySend does not suspend; if the channel cannot take the event, this snackbar is
                // dropped.
                viewModel._effects.trySend(
                    ProfileEffect.ShowSnackbar(SnackbarEvent(message))
                )
            }

            RestoreError.Unknown -> {
                val message = getString(Res.string.profile_error_restore_failed)
                viewModel._effects.trySend(
                    ProfileEffect.ShowSnackbar(SnackbarEvent(message))
                )
            }
        }
        // Runs after every branch, NothingFound included, so the UI state no longer holds the
        // error.
        viewModel.updateProfileUIState { copy(restoreError = null) }
    }
}
