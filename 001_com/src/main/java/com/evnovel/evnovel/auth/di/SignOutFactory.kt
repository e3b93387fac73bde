/*
 * Supplies Koin with a SignOutUseCase whose single dependency, the auth repository, comes from the
 * requesting scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.SignOutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignOutFactory : Function2<Scope, ParametersHolder, SignOutUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): SignOutUseCase {
    // Each call returns a fresh instance.
    return SignOutUseCase(factory.get<IAuthRepository>())
  }
}
