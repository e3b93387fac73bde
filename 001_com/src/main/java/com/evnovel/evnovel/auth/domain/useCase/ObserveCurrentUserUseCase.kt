/*
 * Exposes the repository's currentUser flow unchanged, emitting an AuthUser or null without extra
 * mapping or filtering.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.AuthUser
import com.evnovel.evnovel.auth.domain.IAuthRepository
import kotlinx.coroutines.flow.Flow

class ObserveCurrentUserUseCase(
    private val authRepository: IAuthRepository,
) {
    operator fun invoke(): Flow<AuthUser?> = authRepository.currentUser
}
