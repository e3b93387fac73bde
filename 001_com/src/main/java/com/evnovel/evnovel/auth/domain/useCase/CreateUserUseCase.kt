/*
 * Creates an email-and-password account through the auth repository, logs the attempt and whether
 * it succeeded, and returns the repository's Result unchanged to the caller.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger

/**
 * Creates a new user account with email and password.
 */
class CreateUserUseCase(
    private val authRepository: IAuthRepository,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "CreateUserUseCase"
    }

    /**
     * Only the error value is logged; neither the email nor the password appears in any log
     * message.
     */
    suspend operator fun invoke(email: String, password: String): Result<Unit, AuthError> {
        logger.d(TAG, "Creating new user account")
        val result = authRepository.createUser(email, password)
        when (result) {
            is Result.Success -> logger.i(TAG, "User account created successfully")
            is Result.Error -> logger.w(TAG, "User creation failed: ${result.error}")
        }
        return result
    }
}
