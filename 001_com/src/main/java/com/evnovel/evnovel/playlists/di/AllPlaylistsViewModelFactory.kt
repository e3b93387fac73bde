/*
 * Builds a PlaylistsShelfViewModel from three use cases resolved in the Koin scope it is given.
 */
package com.evnovel.evnovel.playlists.di

import androidx.lifecycle.ViewModel

import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObserveAllPlaylistsUseCase
import com.evnovel.evnovel.playlists.domain.useCase.SetAllPlaylistsSortUseCase
import com.evnovel.evnovel.playlists.presentation.allPlaylists.AllPlaylistsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AllPlaylistsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Each call returns a new view model and ignores params; scope.get throws when a use case has
     * no definition in that scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = AllPlaylistsViewModel(
        observeAllPlaylists = scope.get<ObserveAllPlaylistsUseCase>(),
        setAllPlaylistsSort = scope.get<SetAllPlaylistsSortUseCase>(),
        isPlaylistsEnabled = scope.get<IsPlaylistsEnabledUseCase>(),
    )
}
