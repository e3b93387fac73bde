/*
 * Passes through the repository's currentSignInMethod flow as is, emitting a SignInMethod or null
 * without any transformation.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.SignInMethod
import kotlinx.coroutines.flow.Flow

class ObserveSignInMethodUseCase(
    private val authRepository: IAuthRepository,
) {
    operator fun invoke(): Flow<SignInMethod?> = authRepository.currentSignInMethod
}
