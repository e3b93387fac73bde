/*
 * Fetches the current user's ID token from the auth repository and returns its Result without
 * logging.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result

/**
 * Gets the ID token of the current user.
 */
class GetIdTokenUseCase(
    private val authRepository: IAuthRepository
) {
    /**
     * forceRefresh defaults to false and is passed unchanged to the repository.
     */
    suspend operator fun invoke(forceRefresh: Boolean = false): Result<String, AuthError> {
        return authRepository.getIdToken(forceRefresh)
    }
}
