/*
 * Builds an UndoAddViewModel by resolving the undoable-add observer, the clear-if-on-offer and
 * undo use cases, and the logger from the Koin scope.
 */
package com.evnovel.evnovel.playlists.di

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.domain.useCase.ClearUndoableAddIfOnOfferUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObserveUndoableAddUseCase
import com.evnovel.evnovel.playlists.domain.useCase.UndoAddUseCase
import com.evnovel.evnovel.playlists.presentation.undoAdd.UndoAddViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UndoAddViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Arguments are positional and must match the UndoAddViewModel constructor order. p2 is not
     * read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel =
        UndoAddViewModel(
            p1.get<ObserveUndoableAddUseCase>(),
            p1.get<ClearUndoableAddIfOnOfferUseCase>(),
            p1.get<UndoAddUseCase>(),
            p1.get<ILogger>(),
        )
}
