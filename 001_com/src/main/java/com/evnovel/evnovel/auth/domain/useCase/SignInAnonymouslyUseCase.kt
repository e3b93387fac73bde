/*
 * Starts an anonymous sign-in through the auth repository and logs before and after it. The
 * repository's Result is returned, so callers decide how to react.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.core.domain.util.onSuccess
import com.evnovel.evnovel.logging.ILogger

/**
 * Use case for signing in anonymously.
 *
 * ## Usage
 *
 * ```kotlin
 * signInAnonymouslyUseCase()
 *     .onSuccess { /* Signed in anonymously */ }
 *     .onError { error -> /* Handle error */ }
 * ```
 */
class SignInAnonymouslyUseCase(
    private val authRepository: IAuthRepository,
    private val logger: ILogger
) {
    private companion object {
        const val TAG = "SignInAnonymouslyUseCase"
    }

    /**
     * Needs no credentials or arguments. Any failure reaches the caller as the AuthError inside
     * the returned Result.
     */
    suspend operator fun invoke(): Result<Unit, AuthError> {
        logger.d(TAG, "Attempting anonymous sign-in")
        // Unlike the sibling use cases, success here is logged at debug level rather than info,
        // and failure at error level rather than warning.
        return authRepository.signInAnonymously()
            .onSuccess { logger.d(TAG, "Anonymous sign-in successful") }
            .onError { error -> logger.e(TAG, "Anonymous sign-in failed: $error") }
    }
}
