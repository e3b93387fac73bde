/*
 * Builds ObserveAllPlaylistsUseCase from the playlist repository, the playlists preferences
 * repository, the inventory scenes observer and analytics. All four are resolved from the Koin
 * scope each time this runs.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.IPlaylistsPreferencesRepository
import com.evnovel.evnovel.playlists.domain.useCase.ObserveAllPlaylistsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObserveAllPlaylistsFactory : Function2<Scope, ParametersHolder, ObserveAllPlaylistsUseCase> {
    /**
     * Arguments are positional and all have distinct types, so reordering the constructor's
     * parameters breaks compilation here rather than silently mis-wiring; the ParametersHolder is
     * never read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ObserveAllPlaylistsUseCase = ObserveAllPlaylistsUseCase(
        scope.get<IPlaylistRepository>(),
        scope.get<IPlaylistsPreferencesRepository>(),
        scope.get<ObserveInventoryScenesUseCase>(),
        scope.get<IAnalytics>(),
    )
}
