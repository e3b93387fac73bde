/*
 * Exposes sign-out as a suspend callable that forwards straight to the injected repository and
 * returns its Result unchanged.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.core.domain.util.Result

class SignOutUseCase(
    private val authRepository: IAuthRepository
) {
    suspend operator fun invoke(): Result<Unit, AuthError> {
        return authRepository.signOut()
    }
}
