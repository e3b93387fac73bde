package com.evnovel.evnovel.profile.presentation

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.validateEmptyEmailAndPassword
import com.evnovel.evnovel.auth.presentation.mapAuthErrorToMessage
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.profile.domain.ProfileAuthUseCases
import kotlinx.coroutines.channels.Channel
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_message_account_deleted_successfully

/**
 * Emits one-off snackbar effects through _effects and changes screen state only through
 * updateProfileUIState.
 */
class ProfileViewModel(
    // Use cases
    private val authUseCases: ProfileAuthUseCases,
) : ViewModel() {

    //region Fields
    private val _effects = Channel<ProfileEffect>()
    //endregion


    //region
    private suspend fun confirmCurrentPassword(
        email: String?,
        password: String
    ) {
        when (val emailAndPasswordResult = validateEmptyEmailAndPassword(email, password)) {
            is Result.Error -> {
                _effects.trySend(
                    ProfileEffect.ShowSnackbar(
                        SnackbarEvent(message = emailAndPasswordResult.error.mapAuthErrorToMessage())
                    )
                )
            }

            is Result.Success -> {
                // The email is force-unwrapped, so this relies on the validation above rejecting a
                // null email; a null reaching here would throw.
                when (val reauthenticationResult = authUseCases.reauthenticate(email!!, password)) {
                    is Result.Error -> _effects.trySend(ProfileEffect.ShowSnackbar(
                        SnackbarEvent(message = reauthenticationResult.error.mapAuthErrorToMessage())
                    ))
                    is Result.Success -> { updateProfileUIState { it.confirmCurrentPasswordReset() } }
                }
            }
        }
    }

    /**
     * Clears only the typed password after a successful reauthentication; every other field is
     * kept.
     */
    private fun ProfileUIState.confirmCurrentPasswordReset() = this.copy(
        currentPassword = "",
    )
    //endregion

    //region
    private suspend fun deleteAccount(deleteGuard: String) {
        // On a mismatch the error is shown and deletion is never attempted.
        when (val compareResult = compareWithDeleteKey(deleteGuard)) {
            is Result.Error -> {
                _effects.trySend(
                    ProfileEffect.ShowSnackbar(
                        SnackbarEvent(message = compareResult.error.mapAuthErrorToMessage())
                    )
                )
            }

            is Result.Success -> {
                when (val deletionResult = authUseCases.deleteAccount()) {
                    is Result.Error -> {
                        // Deletion needs a fresh login, so ask for the password again
                        if (deletionResult.error == AuthError.RECENT_LOGIN_REQUIRED) {
                            // No snackbar in this branch; the recent-login dialog takes over from
                            // the delete dialog.
                            updateProfileUIState { it.deleteAccountRecentLoginReset() }

                        } else {
                            _effects.trySend(
                                ProfileEffect.ShowSnackbar(
                                    SnackbarEvent(message = deletionResult.error.mapAuthErrorToMessage())
                                )
                            )
                        }
                    }

                    is Result.Success -> {
                        // The dialog is closed before the suspending string lookup, so it does not
                        // stay open while the message loads.
                        updateProfileUIState { it.deleteAccountReset() }
                        _effects.trySend(
                            ProfileEffect.ShowSnackbar(
                                SnackbarEvent(message = getString(Res.string.profile_message_account_deleted_successfully))
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Leaves the recent-login dialog flag and the stored password as they are.
     */
    private fun ProfileUIState.deleteAccountReset() = this.copy(
        deleteAccountDeleteGuard = "",
        showDeleteAccountDialog = false
    )

    /**
     * Clears both typed inputs, so the user must enter them again in the new dialog.
     */
    private fun ProfileUIState.deleteAccountRecentLoginReset() = this.copy(
        deleteAccountDeleteGuard = "",
        deleteAccountCurrentPassword = "",
        showDeleteAccountDialog = false,
        showDeleteAccountRecentLoginDialog = true,
    )
    //endregion

}
