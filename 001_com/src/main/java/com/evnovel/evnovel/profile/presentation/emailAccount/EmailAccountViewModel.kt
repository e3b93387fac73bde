/*
 * Runs the email sign-in, account-creation and password-reset flows for the profile screen,
 * turning each EmailAccountIntent into validation, an auth use-case call and user-facing snackbar
 * effects. handleEmailAccountIntent is the single entry point. It marks uiState as processing,
 * hands off to a private helper, and clears the flag once that helper returns. The helpers report
 * outcomes only through the effects channel and the success callback carried by the intent. Email
 * login also captures the current user data before signing in and migrates it afterwards.
 */
package com.evnovel.evnovel.profile.presentation.emailAccount

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.attribution.domain.AttributionEvent
import com.evnovel.evnovel.attribution.domain.IAttribution
import com.evnovel.evnovel.auth.domain.useCase.CreateUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.SendPasswordResetEmailUseCase
import com.evnovel.evnovel.auth.domain.useCase.SignInWithEmailUseCase
import com.evnovel.evnovel.auth.domain.validateEmail
import com.evnovel.evnovel.auth.domain.validateEmailAndPassword
import com.evnovel.evnovel.auth.presentation.mapAuthErrorToMessage
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.useCase.GetCurrentUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_message_account_created
import tortenix.composeapp.generated.resources.profile_message_login_successful
import tortenix.composeapp.generated.resources.profile_message_password_reset_sent
import tortenix.composeapp.generated.resources.profile_message_passwords_do_not_match

class EmailAccountViewModel(
    private val signInWithEmailUseCase: SignInWithEmailUseCase,
    private val createUserUseCase: CreateUserUseCase,
    private val sendPasswordResetEmailUseCase: SendPasswordResetEmailUseCase,
    private val getCurrentUserDataUseCase: GetCurrentUserDataUseCase,
    private val migrateUserDataOnAuthChangeUseCase: MigrateUserDataOnAuthChangeUseCase,
    private val logger: ILogger,
    private val attribution: IAttribution,
) : ViewModel() {

    /**
     * A buffered channel lets trySend enqueue without suspending. receiveAsFlow hands each effect
     * to a single collector, so snackbars fire once and are not replayed when the screen collects
     * again.
     */
    private val _effects = Channel<EmailAccountEffect>(Channel.BUFFERED)
    val effects: Flow<EmailAccountEffect> = _effects.receiveAsFlow()


    /**
     * Holds the screen state, of which this class changes only isProcessing. The UI observes it
     * through the read-only uiState below.
     */
    private val _uiState: MutableStateFlow<EmailAccountUIState> = MutableStateFlow(
        EmailAccountUIState()
    )

    val uiState: StateFlow<EmailAccountUIState> = _uiState
        .asStateFlow()


    /**
     * MutableStateFlow.update applies the reducer atomically and may rerun it if another update
     * races in, so reducers passed here must be pure copy calls.
     */
    private fun updateEmailAccountUIState(reducer: EmailAccountUIState.() -> EmailAccountUIState) {
        _uiState.update(reducer)
    }

    private companion object {
        const val TAG = "EmailAccountViewModel"
    }

    /**
     * Suspends until the chosen flow, including its network calls, has finished. Callers therefore
     * launch it in a coroutine, and the processing flag spans the whole operation.
     */
    suspend fun handleEmailAccountIntent(intent: EmailAccountIntent) {
        when (intent) {
            is EmailAccountIntent.OnPasswordMismatch -> {
                // The mismatch is detected by the caller, so this branch only resolves the
                // localized text, which suspends, and shows it. It never touches isProcessing.
                val message = getString(Res.string.profile_message_passwords_do_not_match)
                _effects.trySend(EmailAccountEffect.ShowSnackbar(SnackbarEvent(message)))
            }

            is EmailAccountIntent.EmailLogin -> {
                // The helpers exit through early returns, which come back here, so isProcessing is
                // cleared on validation and auth failures as well as on success.
                updateEmailAccountUIState { copy(isProcessing = true) }
                // The wrapper logs the Login attribution event and then calls the intent's
                // callback. loginWithEmail invokes it only after validation and sign-in both
                // succeed.
                loginWithEmail(
                    email = intent.email,
                    password = intent.password,
                    emailLoginSuccess = {
                        attribution.logEvent(AttributionEvent.Login)
                        intent.emailLoginSuccess()
                    }
                )
                updateEmailAccountUIState { copy(isProcessing = false) }
            }

            is EmailAccountIntent.CreateAccount -> {
                updateEmailAccountUIState { copy(isProcessing = true) }
                // Same pattern as login: CompleteRegistration is logged only when the account was
                // actually created.
                createAccount(
                    email = intent.email,
                    password = intent.password,
                    accountCreationSuccess = {
                        attribution.logEvent(AttributionEvent.CompleteRegistration)
                        intent.accountCreationSuccess()
                    }
                )
                updateEmailAccountUIState { copy(isProcessing = false) }
            }

            is EmailAccountIntent.ResetPassword -> {
                updateEmailAccountUIState { copy(isProcessing = true) }
                // The intent's confirmAction is passed straight through and runs only if the reset
                // email was sent.
                resetPassword(
                    email = intent.email,
                    confirmAction = intent.confirmAction
                )
                updateEmailAccountUIState { copy(isProcessing = false) }
            }

        }
    }

    private suspend fun loginWithEmail(
        email: String,
        password: String,
        emailLoginSuccess: () -> Unit
    ) {
        // Validation runs before any use case, so malformed input never reaches the auth backend.
        // The validation error is mapped to the same message path that auth failures use.
        val validationResult = validateEmailAndPassword(email, password)
        if (validationResult is Result.Error) {
            val message = mapAuthErrorToMessage(validationResult.error)
            _effects.trySend(EmailAccountEffect.ShowSnackbar(SnackbarEvent(message)))
            return
        }


        // Capture the current user data before signing in so it can be migrated to the signed-in account
		val sourceUserData =
            when (val currentUserDataResult = getCurrentUserDataUseCase()) {
                is Result.Success -> currentUserDataResult.data
                is Result.Error -> {
                    // A failed capture is logged and the login continues with null, which skips
                    // the migration step below.
                    logger.e(TAG, "Failed to capture user data before email login: ${currentUserDataResult.error}")
                    null
                }
            }


        // If sign-in fails, the captured data is simply dropped, and the caller's processing flag
        // is cleared after the return.
        val result = signInWithEmailUseCase(email, password)
        if (result is Result.Error) {
            val message = mapAuthErrorToMessage(result.error)
            _effects.trySend(EmailAccountEffect.ShowSnackbar(SnackbarEvent(message)))
            return
        }

        // Migration runs only when the capture succeeded. A migration error is logged but does not
        // undo or block the login, so the user still sees the success message.
        sourceUserData?.let { data ->
            val migrationResult = migrateUserDataOnAuthChangeUseCase(data)
            if (migrationResult is Result.Error) {
                logger.e(TAG, "Error during user data migration after login: ${migrationResult.error}")
            }
        }

        // The success snackbar is queued before emailLoginSuccess runs, so it is already in the
        // channel if the callback navigates away.
        val message = getString(Res.string.profile_message_login_successful)
        _effects.trySend(EmailAccountEffect.ShowSnackbar(SnackbarEvent(message)))
        emailLoginSuccess()
    }

    private suspend fun createAccount(
        email: String,
        password: String,
        accountCreationSuccess: () -> Unit
    ) {
        val validationResult = validateEmailAndPassword(email, password)
        if (validationResult is Result.Error) {
            val message = mapAuthErrorToMessage(validationResult.error)
            _effects.trySend(EmailAccountEffect.ShowSnackbar(SnackbarEvent(message)))
            return
        }

        // Account creation has no data capture or migration step, unlike the login path.
        val createUserResult = createUserUseCase(email, password)
        if (createUserResult is Result.Error) {
            val message = mapAuthErrorToMessage(createUserResult.error)
            _effects.trySend(EmailAccountEffect.ShowSnackbar(SnackbarEvent(message)))
            return
        }

        // Uses SnackbarDuration.Long, unlike the other messages, which keep SnackbarEvent's
        // default duration.
        val message = getString(Res.string.profile_message_account_created)
        _effects.trySend(
            EmailAccountEffect.ShowSnackbar(
                SnackbarEvent(
                    message,
                    duration = SnackbarDuration.Long
                )
            )
        )
        accountCreationSuccess()

    }

    private suspend fun resetPassword(email: String, confirmAction: () -> Unit) {
        // Only the email is validated here, because a reset needs no password.
        val validationResult = validateEmail(email)
        if (validationResult is Result.Error) {
            val message = mapAuthErrorToMessage(validationResult.error)
            _effects.trySend(EmailAccountEffect.ShowSnackbar(SnackbarEvent(message)))
            return
        }

        val reset = sendPasswordResetEmailUseCase(email)
        if (reset is Result.Error) {
            val message = mapAuthErrorToMessage(reset.error)
            _effects.trySend(EmailAccountEffect.ShowSnackbar(SnackbarEvent(message)))
            return
        }

        // confirmAction runs right after the send succeeds, before the confirmation text is
        // resolved and queued.
        confirmAction()
        val message = getString(Res.string.profile_message_password_reset_sent)
        _effects.trySend(EmailAccountEffect.ShowSnackbar(SnackbarEvent(message)))
    }


}
