/*
 * Links an email-and-password credential to the current account through the auth repository, logs
 * the attempt and its outcome, and returns the repository's Result unchanged.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger

/**
 * Links an email credential to the current account.
 */
class LinkCredentialUseCase(
    private val authRepository: IAuthRepository,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "LinkCredentialUseCase"
    }

    suspend operator fun invoke(email: String, password: String): Result<Unit, AuthError> {
        logger.d(TAG, "Linking email credential to account")
        val result = authRepository.linkCredential(email, password)
        // The when only logs; both branches fall through to the return, so errors reach the caller
        // for handling.
        when (result) {
            is Result.Success -> logger.i(TAG, "Credential linked successfully")
            is Result.Error -> logger.w(TAG, "Credential linking failed: ${result.error}")
        }
        return result
    }
}
