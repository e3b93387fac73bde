/*
 * Koin factory that builds a GetIdTokenUseCase around the auth repository resolved from the
 * caller's scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.GetIdTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetIdTokenUseCaseFactory : Function2<Scope, ParametersHolder, GetIdTokenUseCase> {
    /**
     * Matches Koin's definition shape of a scope plus parameters; the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetIdTokenUseCase {
        return GetIdTokenUseCase(
            scope.get(clazz = IAuthRepository::class, qualifier = null, parameters = null)
        )
    }
}
