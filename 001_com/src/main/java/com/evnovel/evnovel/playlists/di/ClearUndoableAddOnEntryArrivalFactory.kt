/*
 * Builds a ClearUndoableAddOnEntryArrivalUseCase around the UndoableAddHolder resolved by type
 * from the Koin scope, the same type that the add and undo factories request.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.useCase.ClearUndoableAddOnEntryArrivalUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClearUndoableAddOnEntryArrivalFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ClearUndoableAddOnEntryArrivalUseCase(scope.get<UndoableAddHolder>(null, null))
    }
}
