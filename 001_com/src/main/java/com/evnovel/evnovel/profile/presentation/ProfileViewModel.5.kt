package com.evnovel.evnovel.profile.presentation

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.auth.domain.validateNewPassword
import com.evnovel.evnovel.auth.presentation.mapAuthErrorToMessage
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.profile.domain.ProfileAuthUseCases
import kotlinx.coroutines.channels.Channel
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_unknown
import tortenix.composeapp.generated.resources.profile_message_logged_out
import tortenix.composeapp.generated.resources.profile_message_password_changed

class ProfileViewModel(
    private val authUseCases: ProfileAuthUseCases,
) : ViewModel() {
    /**
     * Buffered channel so each effect is received once by one collector; trySend never suspends,
     * and an effect sent while the buffer is full is dropped.
     */
    private val _effects = Channel<ProfileEffect>(Channel.BUFFERED)

    private suspend fun logout() {
        updateProfileUIState { it.copy(isLoading = true) }
        // The loading flag is cleared even when logging out throws.
        try {
            when (val result = authUseCases.logOut()) {
                is Result.Error -> {
                    val message = getString(Res.string.common_error_unknown)
                    _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
                }
                is Result.Success -> {
                    updateProfileUIState { it.copy(logoutSucceeded = true) }
                    val message = getString(Res.string.profile_message_logged_out)
                    _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
                }
            }
        } finally {
            updateProfileUIState { it.copy(isLoading = false) }
        }
    }

    private suspend fun changePassword(password: String, confirmPassword: String) {
        // Validation runs first, so a mismatched or rejected password never reaches the auth call.
        val validationResult = validateNewPassword(password, confirmPassword)
        if (validationResult is Result.Error) {
            val message = mapAuthErrorToMessage(validationResult.error)
            _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
            return
        }
        // Both checks share one error-to-message mapping, so validation and backend errors show
        // the same kind of snackbar.
        val result = authUseCases.changePassword(password)
        if (result is Result.Error) {
            val message = mapAuthErrorToMessage(result.error)
            _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
            return
        }
        // Set only after validation and the password change both succeed.
        updateProfileUIState { it.copy(changePasswordSucceeded = true) }
        val message = getString(Res.string.profile_message_password_changed)
        _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
    }
}
