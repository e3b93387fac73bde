/*
 * Builds an EmailAccountViewModel from a Koin scope. The class has the shape of a Koin definition,
 * a function from a Scope and a ParametersHolder to a ViewModel, so each call resolves the seven
 * dependencies from the given scope and returns a new instance.
 */
package com.evnovel.evnovel.profile.di

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.attribution.domain.IAttribution
import com.evnovel.evnovel.auth.domain.useCase.CreateUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.SendPasswordResetEmailUseCase
import com.evnovel.evnovel.auth.domain.useCase.SignInWithEmailUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.profile.presentation.emailAccount.EmailAccountViewModel
import com.evnovel.evnovel.userData.domain.useCase.GetCurrentUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmailAccountViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(configuration: Scope, parameter: ParametersHolder): ViewModel {
        // Each get passes no qualifier and no parameters, so the scope's default binding for that
        // type is used. A type with no binding makes the whole call fail before the view model
        // exists.
        return EmailAccountViewModel(
            signInWithEmailUseCase = configuration.get<SignInWithEmailUseCase>(null, null),
            createUserUseCase = configuration.get<CreateUserUseCase>(null, null),
            sendPasswordResetEmailUseCase = configuration.get<SendPasswordResetEmailUseCase>(null, null),
            getCurrentUserDataUseCase = configuration.get<GetCurrentUserDataUseCase>(null, null),
            migrateUserDataOnAuthChangeUseCase = configuration.get<MigrateUserDataOnAuthChangeUseCase>(null, null),
            logger = configuration.get<ILogger>(null, null),
            attribution = configuration.get<IAttribution>(null, null)
        )
    }
}
