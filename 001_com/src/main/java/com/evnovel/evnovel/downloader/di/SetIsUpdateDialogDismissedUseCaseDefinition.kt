/*
 * Builds a SetIsUpdateDialogDismissedUseCase for Koin from the UpdateDialogStatusHolder in the
 * scope plus one more resolved dependency.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.data.UpdateDialogStatusHolder
import com.evnovel.evnovel.downloader.domain.useCase.SetIsUpdateDialogDismissedUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SetIsUpdateDialogDismissedUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The second scope.get has no type argument, so Kotlin infers it from the constructor's
        // second parameter type.
        return SetIsUpdateDialogDismissedUseCase(scope.get<UpdateDialogStatusHolder>(), scope.get())
    }
}
