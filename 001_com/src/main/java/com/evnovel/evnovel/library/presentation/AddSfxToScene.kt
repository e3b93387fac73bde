/*
 * Runs a caller-supplied add operation for one sound effect id and turns the outcome into a
 * snackbar effect for the library screen. Any error shows the same fixed message, since the error
 * value is never inspected; success shows the caller's own message.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_adding_sound_effect

internal suspend fun LibraryViewModel.addSfxToScene(
    add: suspend (String) -> Result<Unit, *>,
    sfxId: String,
    successMessage: StringResource
) {
    // The add lambda runs first, so the message string is loaded only after it finishes.
    when (add(sfxId)) {
        is Result.Error -> {
            val message = getString(Res.string.common_error_adding_sound_effect)
            _effects.trySend(LibraryEffect.ShowSnackbar(SnackbarEvent(message)))
        }

        is Result.Success -> {
            val message = getString(successMessage)
            _effects.trySend(LibraryEffect.ShowSnackbar(SnackbarEvent(message)))
        }
    }
}
