/*
 * Returns the user the auth repository reports, or null, synchronously and without logging or
 * error wrapping.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthUser
import com.evnovel.evnovel.auth.domain.IAuthRepository

/**
 * Gets the currently logged in user.
 */
class GetCurrentUserUseCase(
    private val authRepository: IAuthRepository
) {
    operator fun invoke(): AuthUser? {
        return authRepository.getCurrentUser()
    }
}
