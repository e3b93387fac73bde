/*
 * Sends a new password to the auth repository and logs the outcome, returning the repository's
 * result unchanged.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger

class ChangePasswordUseCase(
    private val authRepository: IAuthRepository,
    private val logger: ILogger
) {
    private companion object {
        const val TAG = "ChangePasswordUseCase"
    }

    suspend operator fun invoke(password: String): Result<Unit, AuthError> {
        logger.d(TAG, "Changing user password")

        val result = authRepository.changePassword(password)

        // Only logs here; both branches leave the result untouched, and an error is written into
        // the warning message.
        when (result) {
            is Result.Success -> {
                logger.i(TAG, "Password changed successfully")
            }
            is Result.Error -> {
                logger.w(TAG, "Password change failed: ${result.error}")
            }
        }

        // The caller receives the same success or AuthError the repository returned.
        return result
    }
}
