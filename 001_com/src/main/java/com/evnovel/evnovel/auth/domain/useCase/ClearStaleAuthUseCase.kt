package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.IFreshInstallDetector
import com.evnovel.evnovel.auth.domain.SignInMethod
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.first

class ClearStaleAuthUseCase(
    private val freshInstallDetector: IFreshInstallDetector,
    private val authRepository: IAuthRepository,
    private val observeSignInMethodUseCase: ObserveSignInMethodUseCase,
    private val logger: ILogger
) {
    private companion object {
        const val TAG = "ClearStaleAuthUseCase"
    }

    /**
     * Clears stale authentication data if the app has been reinstalled.
     *
     * On a fresh install with an existing session, the session is kept when a
     * sign-in method is stored in DataStore (app update) and signed out
     * otherwise. The install is then marked as handled.
     *
     * Does NOT clear local data.
     */
    suspend operator fun invoke() {
        // When the install is not fresh, nothing is cleared and the install is not marked again.
        if (!freshInstallDetector.isFreshInstall()) {
            return
        }

        // With no current user there is nothing stale to sign out, so this falls through to
        // marking the install.
        val hasSession = authRepository.getCurrentUser() != null

        if (hasSession) {
            // Check if DataStore has any sign-in method (set during previous sign-in)
            // On fresh reinstall, DataStore is cleared so this will be NONE
            // On app update, DataStore persists so this will have a value
            val signInMethod = observeSignInMethodUseCase().first()

            // A stored method keeps the session; the install must be marked before the early
            // return.
            if (signInMethod != SignInMethod.NONE) {
                logger.d(TAG, "App update detected (DataStore has sign-in method: $signInMethod), keeping session")
                freshInstallDetector.markInstallHandled()
                return
            }

            logger.d(TAG, "Stale auth detected after reinstall, signing out")
            // A sign-out failure is only logged and does not stop the install from being marked
            // handled.
            authRepository.signOut().also { result ->
                if (result is Result.Error) {
                    logger.w(TAG, "Error during stale auth sign-out: ${result.error}")
                }
            }
        }

        // Reached with no session or after sign-out, so every fresh-install path marks the install
        // once.
        freshInstallDetector.markInstallHandled()
    }
}
