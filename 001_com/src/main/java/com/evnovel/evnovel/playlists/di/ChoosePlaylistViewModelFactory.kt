/*
 * Builds a ChoosePlaylistViewModel from the Koin scope, passing the playlist-choices observer and
 * the add-scenes use case in constructor order.
 */
package com.evnovel.evnovel.playlists.di

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.playlists.domain.useCase.AddScenesToPlaylistUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistChoicesUseCase
import com.evnovel.evnovel.playlists.presentation.choosePlaylist.ChoosePlaylistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChoosePlaylistViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Only the scope p1 is used, and any injection parameters in p2 are ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel =
        ChoosePlaylistViewModel(
            p1.get<ObservePlaylistChoicesUseCase>(),
            p1.get<AddScenesToPlaylistUseCase>(),
        )
}
