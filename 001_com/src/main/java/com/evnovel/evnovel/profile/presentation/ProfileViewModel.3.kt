package com.evnovel.evnovel.profile.presentation

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.downloader.presentation.libraryRepairQueueTitle
import com.evnovel.evnovel.downloader.presentation.libraryRepairResultMessage
import com.evnovel.evnovel.profile.domain.ProfileSupportUseCases
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_unknown
import tortenix.composeapp.generated.resources.profile_guard_delete

class ProfileViewModel(
    private val supportUseCases: ProfileSupportUseCases,
): ViewModel() {
    private val _uiState = MutableStateFlow(ProfileUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Effects go through a buffered channel so each one reaches a single collector once. trySend
     * never suspends, and an effect is dropped if the buffer is full.
     */
    private val _effects = Channel<ProfileEffect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    private fun updateProfileUIState(reducer: ProfileUIState.() -> ProfileUIState) {
        // update may rerun the reducer when the state changes concurrently, so reducers must have
        // no side effects.
        _uiState.update(reducer)
    }

    private suspend fun compareWithDeleteKey(deleteGuard: String): Result<Unit, AuthError> {
        // The typed guard must exactly match the localized string, so the expected key changes
        // with the app language. No trimming or case folding is applied.
        return if (deleteGuard == getString(Res.string.profile_guard_delete)) {
            Result.Success(Unit)
        } else {
            Result.Error(AuthError.INCORRECT_DELETE_KEY)
        }
    }

    private suspend fun repairLibrary() {
        val outcome = supportUseCases.queueLibraryRepair(
            queueTitle = libraryRepairQueueTitle(),
        )
        // No snackbar when the outcome has no message to show
        val message = libraryRepairResultMessage(outcome) ?: return
        _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
    }

    private suspend fun resetAppData() {
        // Only a failed reset changes UI state or shows a snackbar. Success does nothing here.
        supportUseCases.requestAppReset().onError {
            updateProfileUIState {
                resetAppDataState(this)
            }
            val message = getString(Res.string.common_error_unknown)
            _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
        }
    }
}
