/*
 * Creates a ClearUndoableAddUseCase around the UndoableAddHolder resolved from the scope. Whether
 * it shares one holder with other users depends on how that holder is registered.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.useCase.ClearUndoableAddUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClearUndoableAddFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        ClearUndoableAddUseCase(
            p1.get<UndoableAddHolder>(),
        )
}
