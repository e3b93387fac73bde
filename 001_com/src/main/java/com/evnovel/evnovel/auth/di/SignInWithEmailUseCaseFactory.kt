/*
 * Supplies Koin with a SignInWithEmailUseCase wired to the auth repository and logger resolved
 * from the requesting scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.SignInWithEmailUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SignInWithEmailUseCaseFactory : Function2<Scope, ParametersHolder, SignInWithEmailUseCase> {
    /**
     * A fresh use case is returned per call; the parameters holder is unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignInWithEmailUseCase {
        return SignInWithEmailUseCase(
            scope.get(clazz = IAuthRepository::class, qualifier = null, parameters = null),
            scope.get(clazz = ILogger::class, qualifier = null, parameters = null)
        )
    }
}
