package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.attribution.domain.AttributionEvent
import com.evnovel.evnovel.attribution.domain.IAttribution
import com.evnovel.evnovel.auth.domain.SignInMethod
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.profile.domain.ProfileAuthUseCases
import com.evnovel.evnovel.profile.domain.ProfileNotificationUseCases
import com.evnovel.evnovel.profile.domain.ProfileSubscriptionUseCases
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_unknown
import tortenix.composeapp.generated.resources.profile_message_login_successful_apple
import tortenix.composeapp.generated.resources.profile_message_login_successful_google
import tortenix.composeapp.generated.resources.profile_message_restore_success

class ProfileViewModel(
    private val authUseCases: ProfileAuthUseCases,
    private val subscriptionUseCases: ProfileSubscriptionUseCases,
    private val notificationUseCases: ProfileNotificationUseCases,
    private val migrateUserDataOnAuthChangeUseCase: MigrateUserDataOnAuthChangeUseCase,
    private val logger: ILogger,
    private val attribution: IAttribution
) : ViewModel() {

    private val _uiState = MutableStateFlow(ProfileUIState())
    val uiState: StateFlow<ProfileUIState> = _uiState.asStateFlow()

    /**
     * Buffered, so trySend queues each one-shot effect without suspending. If the buffer is full,
     * trySend fails and that effect is dropped rather than waiting.
     */
    private val _effects = Channel<ProfileEffect>(Channel.BUFFERED)

    private var preTransitionUserData: UserDataDocument? = null

    private fun handleSocialAuthResult(result: kotlin.Result<*>, signInMethod: SignInMethod) {
        // Read and clear before branching, so the saved data is used by at most one auth result.
        // It is discarded on failure and when no user is signed in.
        val sourceData = preTransitionUserData
        preTransitionUserData = null

        result.fold(
            onSuccess = {
                // We only want to show the success if we have an authenticated user
                if (uiState.value.currentUser != null) {
                    // A coroutine is needed because getString and the use-case calls suspend. The
                    // steps run in order: login processing, the attribution event, migration, then
                    // the snackbar.
                    viewModelScope.launch {
                        authUseCases.processSocialLogin(signInMethod)
                        attribution.logEvent(AttributionEvent.Login)

                        // Migration runs only when user data was saved before the auth change.
                        sourceData?.let {
                            val migrationResult =
                                migrateUserDataOnAuthChangeUseCase(it)
                            // A migration error is only logged. The success snackbar is still
                            // shown.
                            if (migrationResult is Result.Error) {
                                val error = migrationResult.error
                                logger.e(
                                    tag = "ProfileViewModel",
                                    message = "Error during user data migration after social login: $error"
                                )
                            }
                        }

                        // Only Google and Apple have a success message. Any other method shows the
                        // generic error text even though login succeeded.
                        when (signInMethod) {
                            SignInMethod.GOOGLE -> _effects.trySend(
                                ProfileEffect.ShowSnackbar(
                                    SnackbarEvent(getString(Res.string.profile_message_login_successful_google))
                                )
                            )

                            SignInMethod.APPLE -> _effects.trySend(
                                ProfileEffect.ShowSnackbar(
                                    SnackbarEvent(getString(Res.string.profile_message_login_successful_apple))
                                )
                            )

                            else -> _effects.trySend(
                                ProfileEffect.ShowSnackbar(
                                    SnackbarEvent(getString(Res.string.common_error_unknown))
                                )
                            )
                        }
                    }
                }
            },
            onFailure = {
                viewModelScope.launch {
                    // Wrapped in launch only because getString suspends.
                    _effects.trySend(
                        ProfileEffect.ShowSnackbar(
                            SnackbarEvent(getString(Res.string.common_error_unknown))
                        )
                    )
                }
            }
        )
    }

    private suspend fun restorePurchases() {
        when (val result = subscriptionUseCases.restorePurchases()) {
            is Result.Error -> {
                updateProfileUIState { state ->
                    state.copy(
                        purchasesError = result.error
                    )
                }
            }

            is Result.Success -> {
                // first() takes the single value current right after the restore.
                val userInfo = subscriptionUseCases.getSubscriptionUserInfoFlow().first()

                // A successful restore that leaves no user info, or no valid subscription, is
                // reported as PRODUCT_NOT_AVAILABLE instead of a success.
                if (userInfo?.hasValidSubscription != true) {
                    updateProfileUIState { state ->
                        state.copy(
                            purchasesError = DataError.Purchases.PRODUCT_NOT_AVAILABLE
                        )
                    }
                } else {
                    _effects.trySend(
                        ProfileEffect.ShowSnackbar(
                            SnackbarEvent(getString(Res.string.profile_message_restore_success))
                        )
                    )
                }
            }
        }
    }

    internal suspend fun copyFcmToken() {
        val result = notificationUseCases.getFcmToken()
        // On success the token goes to the debug log, the clipboard and a long snackbar, in that
        // order.
        result.onSuccess { token ->
            // Log the token
            logger.d(tag = "ProfileViewModel", message = "FCM Token: $token")
            // Copy the token to the clipboard
            _effects.trySend(ProfileEffect.CopyToClipboard(token))

            _effects.trySend(
                ProfileEffect.ShowSnackbar(
                    SnackbarEvent(
                        message = "FCM Token: $token", duration = SnackbarDuration.Long
                    )
                )
            )
        }.onFailure { error ->
            _effects.trySend(
                ProfileEffect.ShowSnackbar(
                    SnackbarEvent(message = "Failed to get FCM token: ${error.message}")
                )
            )
        }
    }
}
