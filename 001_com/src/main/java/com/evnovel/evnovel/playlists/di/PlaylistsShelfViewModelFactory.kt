/*
 * Builds a PlaylistsShelfViewModel from three use cases resolved in the Koin scope it is given.
 */
package com.evnovel.evnovel.playlists.di

import androidx.lifecycle.ViewModel

import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistsShelfUseCase
import com.evnovel.evnovel.playlists.domain.useCase.SetPlaylistsShelfFoldedUseCase
import com.evnovel.evnovel.playlists.presentation.shelf.PlaylistsShelfViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PlaylistsShelfViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Each call returns a new view model and ignores params; scope.get throws when a use case has
     * no definition in that scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = PlaylistsShelfViewModel(
        observeShelf = scope.get<ObservePlaylistsShelfUseCase>(),
        setShelfFolded = scope.get<SetPlaylistsShelfFoldedUseCase>(),
        isPlaylistsEnabled = scope.get<IsPlaylistsEnabledUseCase>(),
    )
}
