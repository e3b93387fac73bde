/*
 * Supplies Koin with an ObserveCurrentUserUseCase whose only dependency is the auth repository
 * resolved from the requesting scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObserveCurrentUserFactory : Function2<Scope, ParametersHolder, ObserveCurrentUserUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): ObserveCurrentUserUseCase {
    // Each invoke call constructs a new use case instance.
    return ObserveCurrentUserUseCase(factory.get<IAuthRepository>())
  }
}
