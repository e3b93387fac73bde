/*
 * Builds an UndoAddUseCase from the playlist repository, the UndoableAddHolder and analytics, each
 * resolved from the Koin scope by type with no qualifier or parameters.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.useCase.UndoAddUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UndoAddFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The holder type is the same one that AddScenesToPlaylistFactory requests.
        return UndoAddUseCase(scope.get<IPlaylistRepository>(null, null), scope.get<UndoableAddHolder>(null, null), scope.get<IAnalytics>(null, null))
    }
}
