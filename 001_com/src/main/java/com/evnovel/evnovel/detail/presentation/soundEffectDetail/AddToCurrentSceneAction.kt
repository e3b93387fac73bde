/*
 * Adds the effect named by effectId to the current scene and reports the outcome through the
 * shared view model. The isAmbience flag chooses which use case runs and, on success, which
 * snackbar text is shown. On failure it logs an error and sends an error snackbar. On success it
 * sets isAddedToCurrentScene in the view model's state before sending its snackbar through the
 * view model's effects channel.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import androidx.compose.material3.SnackbarDuration

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_saving_scene_configuration
import tortenix.composeapp.generated.resources.common_message_ambience_added_current
import tortenix.composeapp.generated.resources.common_message_one_shot_added_current

class AddToCurrentSceneAction(
    private val viewModel: SoundEffectDetailViewModel,
    private val isAmbience: Boolean,
    private val effectId: String,
) {
    suspend fun execute() {
        val result = if (isAmbience) {
            viewModel.addAmbienceEffectToCurrentSceneUseCase(effectId)
        } else {
            viewModel.addOneShotEffectToCurrentSceneUseCase(effectId)
        }

        // Only the error and success branches are handled. On error the state is not touched, so
        // isAddedToCurrentScene keeps whatever value it had before.
        when (result) {
            is Result.Error -> {
                viewModel.logger.e(
                    tag = "SoundEffectDetailViewModel",
                    message = "Error adding sound effect to current scene"
                )
                // getString suspends while it loads the localized text, which is why this runs
                // inside execute's coroutine before the effect is sent.
                viewModel._effects.trySend(
                    SoundEffectDetailEffect.ShowSnackbar(
                        SnackbarEvent(
                            message = getString(Res.string.common_error_saving_scene_configuration),
                            duration = SnackbarDuration.Short
                        )
                    )
                )
            }

            is Result.Success -> {
                viewModel.state = viewModel.state.copy(
                    isAddedToCurrentScene = true
                )
                // This reuses the isAmbience flag that chose the use case, so the message always
                // matches the kind of effect that was added.
                val messageRes = if (isAmbience) {
                    Res.string.common_message_ambience_added_current
                } else {
                    Res.string.common_message_one_shot_added_current
                }
                viewModel._effects.trySend(
                    SoundEffectDetailEffect.ShowSnackbar(
                        SnackbarEvent(
                            message = getString(messageRes),
                            duration = SnackbarDuration.Short,
                        )
                    )
                )
            }
        }
    }
}
