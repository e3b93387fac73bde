/*
 * Supplies Koin with a ProcessSocialLoginUseCase, resolving the auth repository and logger from
 * the requesting scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.ProcessSocialLoginUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProcessSocialLoginFactory : Function2<Scope, ParametersHolder, ProcessSocialLoginUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): ProcessSocialLoginUseCase {
    // Koin throws during resolution if either the repository or the logger type has no definition.
    return ProcessSocialLoginUseCase(factory.get<IAuthRepository>(), factory.get<ILogger>())
  }
}
