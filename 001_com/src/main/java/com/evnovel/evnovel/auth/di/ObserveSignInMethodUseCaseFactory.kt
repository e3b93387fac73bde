/*
 * Lets Koin build an ObserveSignInMethodUseCase backed by the auth repository from the requesting
 * scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.ObserveSignInMethodUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveSignInMethodUseCaseFactory : Function2<Scope, ParametersHolder, ObserveSignInMethodUseCase> {
    /**
     * Ignores injection parameters, and Koin throws if no unqualified IAuthRepository is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveSignInMethodUseCase {
        return ObserveSignInMethodUseCase(
            scope.get(clazz = IAuthRepository::class, qualifier = null, parameters = null)
        )
    }
}
