/*
 * Creates an ObserveUndoableAddUseCase around the UndoableAddHolder resolved from the scope. That
 * is the same holder type ClearUndoableAddFactory uses.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.useCase.ObserveUndoableAddUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveUndoableAddFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        ObserveUndoableAddUseCase(
            p1.get<UndoableAddHolder>(),
        )
}
