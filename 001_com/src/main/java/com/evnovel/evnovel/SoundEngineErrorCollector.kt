/*
 * Each sound engine service error collected from a flow becomes a long snackbar on the view model,
 * with a localized message chosen by the kind of error.
 */
package com.evnovel.evnovel

import androidx.compose.material3.SnackbarDuration

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.soundEngine.domain.service.SoundEngineServiceError

import kotlinx.coroutines.flow.FlowCollector

import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.sound_engine_service_message_bank_management_failed
import tortenix.composeapp.generated.resources.sound_engine_service_message_engine_error_state
import tortenix.composeapp.generated.resources.sound_engine_service_message_failed_initialization

internal class SoundEngineErrorCollector(
    private val viewModel: AppViewModel,
) : FlowCollector<SoundEngineServiceError> {
    override suspend fun emit(value: SoundEngineServiceError) {
        // This when is an expression with no else branch, so it must cover every error kind, and a
        // new kind will not compile until a message is added here.
        val message = when (value) {
            SoundEngineServiceError.InitializationFailed ->
                getString(Res.string.sound_engine_service_message_failed_initialization)

            SoundEngineServiceError.BankManagementFailed ->
                getString(Res.string.sound_engine_service_message_bank_management_failed)

            SoundEngineServiceError.EngineInErrorState ->
                getString(Res.string.sound_engine_service_message_engine_error_state)
        }
        // Every error kind reaches this send with no check of the view model's state, and trySend
        // returns without suspending.
        viewModel._effects.trySend(
            AppEffect.ShowSnackbar(
                SnackbarEvent(
                    message = message,
                    duration = SnackbarDuration.Long,
                )
            )
        )
    }
}
