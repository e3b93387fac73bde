/*
 * Supplies Koin with a SendEmailVerificationUseCase, resolving the auth repository and logger from
 * the requesting scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.SendEmailVerificationUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SendEmailVerificationFactory : Function2<Scope, ParametersHolder, SendEmailVerificationUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): SendEmailVerificationUseCase {
    // Arguments follow the use case's constructor order: repository first, then logger.
    return SendEmailVerificationUseCase(factory.get<IAuthRepository>(), factory.get<ILogger>())
  }
}
