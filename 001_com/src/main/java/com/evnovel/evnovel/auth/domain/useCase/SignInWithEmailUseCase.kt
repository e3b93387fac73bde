package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.core.domain.util.onSuccess
import com.evnovel.evnovel.logging.ILogger

/**
 * Use case for signing in with email and password.
 *
 * ## Usage
 *
 * ```kotlin
 * signInWithEmailUseCase(email = "user@example.com", password = "secret123")
 *     .onSuccess { /* Sign in successful */ }
 *     .onError { error -> /* Handle error */ }
 * ```
 */
class SignInWithEmailUseCase(
    private val authRepository: IAuthRepository,
    private val logger: ILogger
) {
    private companion object {
        const val TAG = "SignInWithEmailUseCase"
    }

    /**
     * Both inputs pass to the repository unchecked, so any rejection of blank credentials comes
     * back from there as an AuthError.
     */
    suspend operator fun invoke(email: String, password: String): Result<Unit, AuthError> {
        // Neither the email nor the password is written to any log line, and messages added here
        // should keep them out.
        logger.d(TAG, "Attempting email sign-in")
        return authRepository.signInWithEmail(email, password)
            .onSuccess { logger.i(TAG, "Email sign-in successful") }
            .onError { error -> logger.w(TAG, "Email sign-in failed: $error") }
    }
}
