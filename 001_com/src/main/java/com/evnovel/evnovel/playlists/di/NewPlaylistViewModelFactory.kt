/*
 * Builds a NewPlaylistViewModel from the scope, giving it the playlist-creation use case and the
 * playlists-enabled check.
 */
package com.evnovel.evnovel.playlists.di

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.playlists.domain.useCase.CreatePlaylistUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.presentation.newPlaylist.NewPlaylistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewPlaylistViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Arguments follow the NewPlaylistViewModel constructor order. Only p1 is read, so injection
     * parameters are dropped.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel =
        NewPlaylistViewModel(
            p1.get<CreatePlaylistUseCase>(),
            p1.get<IsPlaylistsEnabledUseCase>(),
        )
}
