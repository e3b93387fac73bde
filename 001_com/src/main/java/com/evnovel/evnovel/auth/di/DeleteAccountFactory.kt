/*
 * Supplies Koin with a DeleteAccountUseCase, wiring in the auth repository, the anonymous sign-in
 * use case and the logger from the requesting scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.DeleteAccountUseCase
import com.evnovel.evnovel.auth.domain.useCase.SignInAnonymouslyUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeleteAccountFactory : Function2<Scope, ParametersHolder, DeleteAccountUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): DeleteAccountUseCase {
    // SignInAnonymouslyUseCase is itself resolved through Koin, so it needs its own registered
    // definition, such as the one SignInAnonymouslyFactory provides.
    return DeleteAccountUseCase(factory.get<IAuthRepository>(), factory.get<SignInAnonymouslyUseCase>(), factory.get<ILogger>())
  }
}
