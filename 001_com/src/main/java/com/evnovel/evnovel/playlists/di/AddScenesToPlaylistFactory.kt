/*
 * Builds an AddScenesToPlaylistUseCase from five collaborators that Koin resolves from the scope
 * by type alone, with no qualifier or parameters.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.core.domain.IdGenerator
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.useCase.AddScenesToPlaylistUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddScenesToPlaylistFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Arguments follow the constructor's order; if any of the five types has no definition,
        // Koin throws and no use case is built.
        return AddScenesToPlaylistUseCase(scope.get<IPlaylistRepository>(null, null), scope.get<ObserveInventoryScenesUseCase>(null, null), scope.get<IdGenerator>(null, null), scope.get<UndoableAddHolder>(null, null), scope.get<IAnalytics>(null, null))
    }
}
