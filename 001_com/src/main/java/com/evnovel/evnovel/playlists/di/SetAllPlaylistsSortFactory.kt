/*
 * Creates SetAllPlaylistsSortUseCase from IPlaylistsPreferencesRepository and IAnalytics in the
 * Koin scope. It asks for the same preferences repository type as ObserveAllPlaylistsFactory and
 * ObservePlaylistsShelfFactory, and whether they share one instance depends on its registration.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.playlists.domain.IPlaylistsPreferencesRepository
import com.evnovel.evnovel.playlists.domain.useCase.SetAllPlaylistsSortUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SetAllPlaylistsSortFactory : Function2<Scope, ParametersHolder, SetAllPlaylistsSortUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SetAllPlaylistsSortUseCase = SetAllPlaylistsSortUseCase(
        scope.get<IPlaylistsPreferencesRepository>(),
        scope.get<IAnalytics>(),
    )
}
