/*
 * Runs a sign-out that keeps going past every failure: each step's error Result is logged as a
 * warning and the next step still runs. The only effect a failure has on later steps is a failed
 * data read, which leaves the snapshot null and skips the final migration. The method returns
 * Success whenever its calls return rather than throw, so callers never see partial failures.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.evnovel.evnovel.userData.domain.useCase.GetCurrentUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase

/**
 * Orchestrates the full sign-out flow:
 * 1. Capture the current user data before signing out.
 * 2. Sign out of auth.
 * 3. Log out of the subscription service before the anonymous sign-in.
 * 4. Sign in anonymously.
 * 5. Migrate the captured user data into the new session.
 */
class LogOutUseCase(
    private val authRepository: IAuthRepository,
    private val subscriptionRepository: ISubscriptionRepository,
    private val signInAnonymouslyUseCase: SignInAnonymouslyUseCase,
    private val getCurrentUserDataUseCase: GetCurrentUserDataUseCase,
    private val migrateUserDataOnAuthChangeUseCase: MigrateUserDataOnAuthChangeUseCase,
    private val logger: ILogger,
) {
    suspend operator fun invoke(): Result<Unit, DataError> {
        // The current user data is read while the signed-in session is still active. A read error
        // becomes null instead of ending the logout.
        val authedSnapshot = when (val currentResult = getCurrentUserDataUseCase()) {
            is Result.Success -> currentResult.data
            is Result.Error -> {
                logger.w(TAG, "Failed to capture user data before logout: ${currentResult.error}")
                null
            }
        }

        // A failed auth sign-out does not stop the flow. The subscription logout and anonymous
        // sign-in are still attempted.
        when (val signOutResult = authRepository.signOut()) {
            is Result.Success -> { /* continue */ }
            is Result.Error -> logger.w(TAG, "Error during auth sign-out: ${signOutResult.error}")
        }

        // Best-effort; errors are only logged.
        when (val logoutResult = subscriptionRepository.logout()) {
            is Result.Success -> { /* continue */ }
            is Result.Error -> logger.w(TAG, "Error during subscription logout: ${logoutResult.error}")
        }

        // If anonymous sign-in fails, the error is only logged. Migration still runs whenever a
        // snapshot was captured.
        when (val anonResult = signInAnonymouslyUseCase()) {
            is Result.Success -> { /* continue */ }
            is Result.Error -> logger.w(TAG, "Error during re-anonymization after logout: ${anonResult.error}")
        }

        // Migration runs only with a captured snapshot, which is passed as the source document
        // with trackMergedFrom set to false.
        if (authedSnapshot != null) {
            when (
                val migrationResult = migrateUserDataOnAuthChangeUseCase(
                    sourceDocument = authedSnapshot,
                    trackMergedFrom = false,
                )
            ) {
                is Result.Success -> { /* continue */ }
                is Result.Error -> logger.w(TAG, "Error during user data migration after logout: ${migrationResult.error}")
            }
        }

        // Success is returned even after every step above has logged an error.
        return Result.Success(Unit)
    }

    companion object {
        private const val TAG = "LogOutUseCase"
    }
}
