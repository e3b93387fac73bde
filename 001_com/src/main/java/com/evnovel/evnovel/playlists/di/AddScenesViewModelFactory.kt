/*
 * Builds an AddScenesViewModel from the six dependencies it resolves in the Koin scope it is
 * given. The class has the Function2 shape of a Koin definition lambda, so an instance can be
 * registered as a definition directly.
 */
package com.evnovel.evnovel.playlists.di

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.library.domain.ObserveLibraryScenesUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.domain.useCase.AddScenesToPlaylistUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistUseCase
import com.evnovel.evnovel.playlists.presentation.addScenes.AddScenesViewModel
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddScenesViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Arguments are positional and must follow the AddScenesViewModel constructor order. p2 is
     * never read, so parameters passed at injection time never reach the ViewModel.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel =
        AddScenesViewModel(
            p1.get<ObserveLibraryScenesUseCase>(),
            p1.get<GetSubscriptionUserInfoFlowUseCase>(),
            p1.get<ObservePlaylistUseCase>(),
            p1.get<AddScenesToPlaylistUseCase>(),
            p1.get<IsPlaylistsEnabledUseCase>(),
            p1.get<ILogger>(),
        )
}
