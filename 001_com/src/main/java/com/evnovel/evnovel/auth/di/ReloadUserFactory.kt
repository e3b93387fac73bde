/*
 * Supplies Koin with a ReloadUserUseCase built from the auth repository and logger in the
 * requesting scope.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.ReloadUserUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state, so one factory instance can serve every request.
 */
internal class ReloadUserFactory : Function2<Scope, ParametersHolder, ReloadUserUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): ReloadUserUseCase {
    return ReloadUserUseCase(factory.get<IAuthRepository>(), factory.get<ILogger>())
  }
}
