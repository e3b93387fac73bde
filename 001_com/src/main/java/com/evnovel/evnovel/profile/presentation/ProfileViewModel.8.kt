package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.auth.domain.validateNewPassword
import com.evnovel.evnovel.auth.presentation.mapAuthErrorToMessage
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.profile.domain.ProfileAuthUseCases
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_message_set_up_password_successful

class ProfileViewModel(
    private val authUseCases: ProfileAuthUseCases,
    private val logger: ILogger
) : ViewModel() {

    /**
     * A channel rather than state, so each snackbar is handed to one collector once and not
     * replayed after recomposition.
     */
    private val _effects = Channel<ProfileEffect>(Channel.BUFFERED)

    private val _uiState = MutableStateFlow(ProfileUIState())
    val uiState: StateFlow<ProfileUIState> = _uiState.asStateFlow()

    // Validates the new password, then links an email/password credential to the signed-in account.
    private suspend fun setUpPassword(password: String, confirmPassword: String) {
        // Validation runs first, so a mismatched or invalid password never reaches linkCredential.
        val validationResult = validateNewPassword(
            password = password,
            confirmPassword = confirmPassword
        )
        when (validationResult) {
            is Result.Error -> {
                val errorMessage = validationResult.error.mapAuthErrorToMessage()
                val errorSnackbarEvent = SnackbarEvent(errorMessage)
                // trySend never suspends; if the buffer is full, this effect is dropped and the
                // returned failure is not checked.
                _effects.trySend(ProfileEffect.ShowSnackbar(errorSnackbarEvent))
            }
            is Result.Success<*> -> {
                // With no signed-in user or no email on that user, nothing runs: no snackbar is
                // sent and the dialog stays open.
                uiState.value.currentUser?.email?.let { email ->
                    val result = authUseCases.linkCredential(email, password)
                    when (result) {
                        is Result.Error -> {
                            val errorMessage = result.error.mapAuthErrorToMessage()
                            val errorSnackbarEvent = SnackbarEvent(errorMessage)
                            _effects.trySend(ProfileEffect.ShowSnackbar(errorSnackbarEvent))
                        }
                        is Result.Success -> {
                            logger.d("ProfileViewModel", "setUpPassword: linkCredential succeeded, closing dialog")
                            // The dialog closes before the suspending getString call, so a slow
                            // string lookup never delays it.
                            updateProfileUIState { state ->
                                state.closeSetUpPasswordDialog()
                            }
                            val successMessage = getString(Res.string.profile_message_set_up_password_successful)
                            val successSnackbarEvent = SnackbarEvent(successMessage, duration = SnackbarDuration.Long)
                            _effects.trySend(ProfileEffect.ShowSnackbar(successSnackbarEvent))
                        }
                    }
                }
            }
        }
    }

}
