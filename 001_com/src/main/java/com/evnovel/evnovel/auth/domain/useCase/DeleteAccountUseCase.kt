/*
 * Deletes the current account through the auth repository and then starts a fresh anonymous
 * session. A failed deletion returns at once without signing in, while a failed anonymous sign-in
 * is only logged.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger

/**
 * Deletes the user account and re-anonymizes.
 *
 * After account deletion, the app returns to an anonymous session.
 */
class DeleteAccountUseCase(
    private val authRepository: IAuthRepository,
    private val signInAnonymouslyUseCase: SignInAnonymouslyUseCase,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "DeleteAccountUseCase"
    }

    suspend operator fun invoke(): Result<Unit, AuthError> {
        logger.d(TAG, "Deleting user account")

        val result = authRepository.deleteAccount()

        // Returning here skips re-anonymization, so the session stays however the repository left
        // it.
        if (result is Result.Error) {
            return result
        }

        logger.i(TAG, "Account deleted successfully")

        // Re-anonymize after deletion
        when (val anonymousResult = signInAnonymouslyUseCase()) {
            is Result.Success -> Unit
            is Result.Error -> logger.w(TAG, "Error during re-anonymization after account deletion: ${anonymousResult.error}")
        }

        // Returns the deletion result, so callers see success even when the anonymous sign-in
        // above failed.
        return result
    }
}
