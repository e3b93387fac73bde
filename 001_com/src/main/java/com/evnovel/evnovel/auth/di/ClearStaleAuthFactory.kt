/*
 * Supplies Koin with a ClearStaleAuthUseCase, built from four dependencies looked up in the scope
 * that requests it.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.IFreshInstallDetector
import com.evnovel.evnovel.auth.domain.useCase.ClearStaleAuthUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveSignInMethodUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ClearStaleAuthFactory : Function2<Scope, ParametersHolder, ClearStaleAuthUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): ClearStaleAuthUseCase {
    // Each get resolves by type from the scope, in constructor order; a type with no registered
    // definition makes Koin throw before the use case is built.
    return ClearStaleAuthUseCase(factory.get<IFreshInstallDetector>(), factory.get<IAuthRepository>(), factory.get<ObserveSignInMethodUseCase>(), factory.get<ILogger>())
  }
}
