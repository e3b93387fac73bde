/*
 * Asks the auth repository to send a password reset email to a given address. The attempt is
 * logged at debug level, and the outcome is logged as info on success or as a warning that carries
 * the AuthError on failure.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.core.domain.util.onSuccess
import com.evnovel.evnovel.logging.ILogger

/**
 * Use case for sending password reset email.
 *
 * ## Usage
 *
 * ```kotlin
 * sendPasswordResetEmailUseCase(email = "user@example.com")
 *     .onSuccess { /* Reset email sent */ }
 *     .onError { error -> /* Handle error */ }
 * ```
 */
class SendPasswordResetEmailUseCase(
    private val authRepository: IAuthRepository,
    private val logger: ILogger
) {
    private companion object {
        const val TAG = "SendPasswordResetEmailUseCase"
    }

    /**
     * The email is handed to the repository exactly as given. This method does no format or
     * empty-string check, so any validation happens beyond it.
     */
    suspend operator fun invoke(email: String): Result<Unit, AuthError> {
        // The address is left out of this message, so the log records only that a reset was
        // requested.
        logger.d(TAG, "Sending password reset email")
        return authRepository.sendPasswordResetEmail(email)
            .onSuccess { logger.i(TAG, "Password reset email sent") }
            .onError { error -> logger.w(TAG, "Failed to send reset email: $error") }
    }
}
