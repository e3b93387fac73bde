/*
 * Produces a SearchPlaylistsUseCase backed only by the IPlaylistRepository resolved from the Koin
 * scope; ObservePlaylistSearchResultsFactory in turn requests this use case as one of its inputs.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.useCase.SearchPlaylistsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchPlaylistsFactory : Function2<Scope, ParametersHolder, SearchPlaylistsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SearchPlaylistsUseCase = SearchPlaylistsUseCase(
        scope.get<IPlaylistRepository>(),
    )
}
