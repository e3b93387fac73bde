package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.core.domain.util.onSuccess
import com.evnovel.evnovel.logging.ILogger

/**
 * Use case for sending email verification.
 *
 * Use this to send a verification email to the user's email address.
 *
 * ## Usage
 *
 * ```kotlin
 * sendEmailVerificationUseCase()
 *     .onSuccess { /* Verification email sent */ }
 *     .onError { error -> /* Handle error */ }
 * ```
 */
class SendEmailVerificationUseCase(
    private val authRepository: IAuthRepository,
    private val logger: ILogger
) {
    private companion object {
        const val TAG = "SendEmailVerificationUseCase"
    }

    /**
     * No address is passed in, so which account gets the email is left to the repository. A
     * failure is logged as a warning and is not retried.
     */
    suspend operator fun invoke(): Result<Unit, AuthError> {
        logger.d(TAG, "Sending email verification")
        return authRepository.sendEmailVerification()
            .onSuccess { logger.i(TAG, "Verification email sent") }
            .onError { error -> logger.w(TAG, "Failed to send verification: $error") }
    }
}
