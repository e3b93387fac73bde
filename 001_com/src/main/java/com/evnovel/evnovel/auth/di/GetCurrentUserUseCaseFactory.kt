/*
 * Creates a GetCurrentUserUseCase for Koin, taking only the auth repository from the requesting
 * scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.GetCurrentUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCurrentUserUseCaseFactory : Function2<Scope, ParametersHolder, GetCurrentUserUseCase> {
    /**
     * Parameters go unused; the lookup has no qualifier, so only an unqualified IAuthRepository
     * definition matches.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCurrentUserUseCase {
        return GetCurrentUserUseCase(
            scope.get(clazz = IAuthRepository::class, qualifier = null, parameters = null)
        )
    }
}
