/*
 * Supplies Koin with a SignInAnonymouslyUseCase built from the auth repository and logger in the
 * requesting scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.SignInAnonymouslyUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignInAnonymouslyFactory : Function2<Scope, ParametersHolder, SignInAnonymouslyUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): SignInAnonymouslyUseCase {
    // DeleteAccountFactory resolves this same use case type as one of its own dependencies.
    return SignInAnonymouslyUseCase(factory.get<IAuthRepository>(), factory.get<ILogger>())
  }
}
