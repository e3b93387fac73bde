/*
 * Creates ObservePlaylistSearchResultsUseCase by pairing SearchPlaylistsUseCase with
 * ObserveInventoryScenesUseCase from the scope. Because it depends on a use case instead of on
 * IPlaylistRepository directly, a SearchPlaylistsUseCase definition, such as the one
 * SearchPlaylistsFactory supplies, must exist when this runs.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistSearchResultsUseCase
import com.evnovel.evnovel.playlists.domain.useCase.SearchPlaylistsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObservePlaylistSearchResultsFactory :
    Function2<Scope, ParametersHolder, ObservePlaylistSearchResultsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ObservePlaylistSearchResultsUseCase = ObservePlaylistSearchResultsUseCase(
        scope.get<SearchPlaylistsUseCase>(),
        scope.get<ObserveInventoryScenesUseCase>(),
    )
}
