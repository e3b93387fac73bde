/*
 * Builds ObservePlaylistsShelfUseCase from the same three dependency types that
 * ObserveAllPlaylistsFactory requests, but without IAnalytics. Every dependency comes from the
 * Koin scope passed in, and no runtime values are read from the ParametersHolder.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.IPlaylistsPreferencesRepository
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistsShelfUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObservePlaylistsShelfFactory :
    Function2<Scope, ParametersHolder, ObservePlaylistsShelfUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ObservePlaylistsShelfUseCase = ObservePlaylistsShelfUseCase(
        scope.get<IPlaylistRepository>(),
        scope.get<IPlaylistsPreferencesRepository>(),
        scope.get<ObserveInventoryScenesUseCase>(),
    )
}
