/*
 * Builds an ObservePlaylistUseCase whose single dependency, the IPlaylistRepository, is resolved
 * from the Koin scope by type; ObservePlaylistPageFactory requests this use case in turn.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObservePlaylistFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ObservePlaylistUseCase(scope.get<IPlaylistRepository>(null, null))
    }
}
