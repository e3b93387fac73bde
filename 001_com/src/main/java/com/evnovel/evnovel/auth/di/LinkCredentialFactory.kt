/*
 * Supplies Koin with a LinkCredentialUseCase built from the auth repository and logger found in
 * the requesting scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.LinkCredentialUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Function2 of Scope and ParametersHolder shape matches Koin's definition lambda type, so an
 * instance can be passed where a factory or single block is expected.
 */
internal class LinkCredentialFactory : Function2<Scope, ParametersHolder, LinkCredentialUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): LinkCredentialUseCase {
    return LinkCredentialUseCase(factory.get<IAuthRepository>(), factory.get<ILogger>())
  }
}
