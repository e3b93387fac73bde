/*
 * Builds a ReauthenticateUseCase for Koin, pulling the auth repository and logger from the calling
 * scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.ReauthenticateUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReauthenticateUseCaseFactory : Function2<Scope, ParametersHolder, ReauthenticateUseCase> {
    /**
     * Arguments follow the constructor's positional order, repository then logger; parameters
     * passed at injection time are discarded.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReauthenticateUseCase {
        return ReauthenticateUseCase(
            scope.get(clazz = IAuthRepository::class, qualifier = null, parameters = null),
            scope.get(clazz = ILogger::class, qualifier = null, parameters = null)
        )
    }
}
