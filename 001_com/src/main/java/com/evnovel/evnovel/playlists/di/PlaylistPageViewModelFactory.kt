/*
 * Builds a PlaylistPageViewModel from the scope, supplying the page observer and the
 * playlists-enabled check.
 */
package com.evnovel.evnovel.playlists.di

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistPageUseCase
import com.evnovel.evnovel.playlists.presentation.playlistPage.PlaylistPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlaylistPageViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Only the scope is consulted, so nothing passed through p2 reaches the ViewModel.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel =
        PlaylistPageViewModel(
            p1.get<ObservePlaylistPageUseCase>(),
            p1.get<IsPlaylistsEnabledUseCase>(),
        )
}
