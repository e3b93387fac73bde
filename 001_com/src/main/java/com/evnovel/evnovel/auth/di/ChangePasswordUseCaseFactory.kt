/*
 * Builds a ChangePasswordUseCase for Koin by resolving its repository and logger from the calling
 * scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.ChangePasswordUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangePasswordUseCaseFactory : Function2<Scope, ParametersHolder, ChangePasswordUseCase> {
    /**
     * Ignores parameters; if IAuthRepository or ILogger has no definition, Koin throws before the
     * use case is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangePasswordUseCase {
        return ChangePasswordUseCase(
            scope.get(clazz = IAuthRepository::class, qualifier = null, parameters = null),
            scope.get(clazz = ILogger::class, qualifier = null, parameters = null)
        )
    }
}
