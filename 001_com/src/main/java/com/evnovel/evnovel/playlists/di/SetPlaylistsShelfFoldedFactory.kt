/*
 * Builds SetPlaylistsShelfFoldedUseCase on IPlaylistsPreferencesRepository alone, resolved from
 * the given Koin scope. The ParametersHolder goes unused, so any parameters supplied when
 * requesting this use case are ignored.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.playlists.domain.IPlaylistsPreferencesRepository
import com.evnovel.evnovel.playlists.domain.useCase.SetPlaylistsShelfFoldedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SetPlaylistsShelfFoldedFactory : Function2<Scope, ParametersHolder, SetPlaylistsShelfFoldedUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SetPlaylistsShelfFoldedUseCase = SetPlaylistsShelfFoldedUseCase(
        scope.get<IPlaylistsPreferencesRepository>(),
    )
}
