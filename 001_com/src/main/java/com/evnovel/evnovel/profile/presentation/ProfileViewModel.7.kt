package com.evnovel.evnovel.profile.presentation

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.auth.presentation.mapAuthErrorToMessage
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.profile.domain.ProfileAuthUseCases
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_message_refreshed_email_verification_status
import tortenix.composeapp.generated.resources.profile_message_verification_sent

/**
 * Reports auth outcomes to the screen as one-shot ProfileEffect snackbars, while the user data
 * lives in the UI state.
 */
class ProfileViewModel(
    private val authUseCases: ProfileAuthUseCases,
    private val logger: ILogger
) : ViewModel() {

    /**
     * Sends a verification email to the current user.
     *
     * Shows a snackbar naming the current user's email address if the send
     * succeeded, or the message mapped from the auth error if it failed.
     * The current user's email is required to be non-null on success.
     */
    private suspend fun sendVerificationEmail() {
        when (val result = authUseCases.sendEmailVerification()) {
            is Result.Error -> {
                val message = mapAuthErrorToMessage(result.error)
                // trySend does not suspend and its result is ignored, so an event the channel
                // cannot accept is dropped.
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message = message)))
            }

            is Result.Success -> {
                // The email comes from the cached UI state, not from the send result, and a
                // missing user or email throws here.
                val email = uiState.value.currentUser?.email!!
                val message = getString(Res.string.profile_message_verification_sent, email)
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message = message)))
            }
        }
    }

    /**
     * Reloads the user and refreshes the local AuthUser in the UI state.
     *
     * Calls authUseCases.reloadUser() to refresh the user's data, then fetches
     * the updated AuthUser and updates the UI state.
     */
    private suspend fun reloadUser() {
        when (val result = authUseCases.reloadUser()) {
            is Result.Error -> {
                val message = mapAuthErrorToMessage(result.error)
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message = message)))
            }

            is Result.Success -> {
                // Read only after the reload succeeds so the stored user carries the refreshed
                // isEmailVerified; a null user is stored as is.
                val authUser = authUseCases.getCurrentUser()
                logger.d(
                    "ProfileViewModel",
                    "reloadUser: isEmailVerified=${authUser?.isEmailVerified}, providers=${authUser?.providerData}"
                )
                // The state is updated before the snackbar is sent.
                updateProfileUIState { it.copy(currentUser = authUser) }
                val message = getString(Res.string.profile_message_refreshed_email_verification_status)
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message = message)))
            }
        }
    }

}
