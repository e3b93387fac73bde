/*
 * Supplies Koin with a CreateUserUseCase wired to the auth repository and logger found in the
 * requesting scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.CreateUserUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateUserUseCaseFactory : Function2<Scope, ParametersHolder, CreateUserUseCase> {
    /**
     * Each call returns a new instance; injection-time parameters are dropped, and unresolved
     * dependencies raise a Koin error.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateUserUseCase {
        return CreateUserUseCase(
            scope.get(clazz = IAuthRepository::class, qualifier = null, parameters = null),
            scope.get(clazz = ILogger::class, qualifier = null, parameters = null)
        )
    }
}
