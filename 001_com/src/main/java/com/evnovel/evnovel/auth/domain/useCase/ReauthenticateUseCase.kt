/*
 * Re-authenticates the user by calling the repository's change-password reauthentication with an
 * email and password. The repository's Result is returned unchanged. The also block only logs: at
 * info on success, and at warning with the AuthError on failure.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger

/**
 * Use case for reauthenticating the current user.
 * Encapsulates re-authentication with email/password credential.
 */
class ReauthenticateUseCase(
    private val authRepository: IAuthRepository,
    private val logger: ILogger
) {
    private companion object {
        const val TAG = "ReauthenticateUseCase"
    }

    suspend operator fun invoke(email: String, password: String): Result<Unit, AuthError> {
        logger.d(TAG, "Reauthenticating user")
        // The email goes in as currentEmail and the password as currentPassword. Neither
        // credential is written to the log, only the error on failure.
        return authRepository.reauthenticateChangePassword(
            currentEmail = email, 
            currentPassword = password
        ).also { result ->
            when (result) {
                is Result.Success -> logger.i(TAG, "Reauthentication successful")
                is Result.Error -> logger.w(TAG, "Reauthentication failed: ${result.error}")
            }
        }
    }
}
