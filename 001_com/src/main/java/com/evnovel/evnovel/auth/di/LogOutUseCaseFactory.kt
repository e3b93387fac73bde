/*
 * Assembles a LogOutUseCase for Koin from six scope-resolved dependencies: the auth and
 * subscription repositories, the anonymous sign-in, current user data and user data migration use
 * cases, and a logger.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.LogOutUseCase
import com.evnovel.evnovel.auth.domain.useCase.SignInAnonymouslyUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.evnovel.evnovel.userData.domain.useCase.GetCurrentUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogOutUseCaseFactory : Function2<Scope, ParametersHolder, LogOutUseCase> {
    /**
     * Dependencies are resolved left to right in constructor order, so the three use cases must
     * themselves be resolvable in this scope; the first missing definition makes Koin throw and
     * nothing is built. Parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogOutUseCase {
        return LogOutUseCase(
            scope.get(clazz = IAuthRepository::class, qualifier = null, parameters = null),
            scope.get(clazz = ISubscriptionRepository::class, qualifier = null, parameters = null),
            scope.get(clazz = SignInAnonymouslyUseCase::class, qualifier = null, parameters = null),
            scope.get(clazz = GetCurrentUserDataUseCase::class, qualifier = null, parameters = null),
            scope.get(clazz = MigrateUserDataOnAuthChangeUseCase::class, qualifier = null, parameters = null),
            scope.get(clazz = ILogger::class, qualifier = null, parameters = null)
        )
    }
}
