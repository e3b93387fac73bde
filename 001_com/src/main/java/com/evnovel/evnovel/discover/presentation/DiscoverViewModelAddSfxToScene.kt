/*
 * Starts a coroutine that runs a caller-supplied add operation for one sound effect id and reports
 * the outcome to the UI as a snackbar effect.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.lifecycle.viewModelScope

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_adding_sound_effect

/**
 * The add function decides where the effect is added. successMessage is shown only on
 * Result.Success, while any Result.Error shows a shared error text instead.
 */
private fun DiscoverViewModel.addSfxToScene(
    add: suspend (String) -> Result<Unit, *>,
    sfxId: String,
    successMessage: StringResource,
) {
    viewModelScope.launch {
        val outcome = add(sfxId)
        when {
            // trySend does not suspend, so if the effects channel cannot take the event, the event
            // is dropped.
            outcome is Result.Success ->
                _effects.trySend(DiscoverEffect.ShowSnackbar(SnackbarEvent(message = getString(successMessage))))
            outcome is Result.Error ->
                _effects.trySend(
                    DiscoverEffect.ShowSnackbar(
                        SnackbarEvent(
                            message = getString(Res.string.common_error_adding_sound_effect),
                        ),
                    ),
                )
        }
    }
}
