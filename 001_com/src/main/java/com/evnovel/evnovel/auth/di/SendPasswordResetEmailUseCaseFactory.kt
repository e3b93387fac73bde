/*
 * Koin factory producing a SendPasswordResetEmailUseCase that uses the scope's auth repository and
 * logger.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.SendPasswordResetEmailUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SendPasswordResetEmailUseCaseFactory : Function2<Scope, ParametersHolder, SendPasswordResetEmailUseCase> {
    /**
     * Both lookups use no qualifier and no parameters, so the default IAuthRepository and ILogger
     * definitions are injected, and a missing one makes Koin throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendPasswordResetEmailUseCase {
        return SendPasswordResetEmailUseCase(
            scope.get(clazz = IAuthRepository::class, qualifier = null, parameters = null),
            scope.get(clazz = ILogger::class, qualifier = null, parameters = null)
        )
    }
}
