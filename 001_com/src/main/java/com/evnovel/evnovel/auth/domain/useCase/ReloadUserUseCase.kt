/*
 * Wraps the repository's user reload in a suspending call that logs a debug line before the
 * request, then an info or warning line depending on the outcome.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.core.domain.util.onSuccess
import com.evnovel.evnovel.logging.ILogger

/**
 * Use case for reloading user data.
 *
 * ## Usage
 *
 * ```kotlin
 * reloadUserUseCase()
 *     .onSuccess { /* User data refreshed */ }
 *     .onError { error -> /* Handle error */ }
 * ```
 */
class ReloadUserUseCase(
    private val authRepository: IAuthRepository,
    private val logger: ILogger
) {
    /**
     * Tag shared by every log line this class writes, so reload messages can be filtered together.
     */
    private companion object {
        const val TAG = "ReloadUserUseCase"
    }

    /**
     * Takes no input. The repository's Result goes through onSuccess and onError, which only add
     * logging, and the chained Result is returned, so callers still branch on success or AuthError
     * themselves.
     */
    suspend operator fun invoke(): Result<Unit, AuthError> {
        logger.d(TAG, "Reloading user data")
        return authRepository.reloadUser()
            .onSuccess { logger.i(TAG, "User data reloaded") }
            .onError { error -> logger.w(TAG, "Failed to reload user: $error") }
    }
}
