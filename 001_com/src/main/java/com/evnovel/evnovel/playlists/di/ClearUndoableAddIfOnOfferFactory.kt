/*
 * Builds a ClearUndoableAddIfOnOfferUseCase whose only dependency is the UndoableAddHolder,
 * resolved from the Koin scope by type with no qualifier or parameters.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.useCase.ClearUndoableAddIfOnOfferUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClearUndoableAddIfOnOfferFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ClearUndoableAddIfOnOfferUseCase(scope.get<UndoableAddHolder>(null, null))
    }
}
