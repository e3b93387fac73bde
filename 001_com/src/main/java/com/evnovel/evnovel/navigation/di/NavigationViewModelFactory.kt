/*
 * Builds the navigation screen's view model from a Koin scope by resolving each of its seven
 * dependencies by type and passing them to the constructor positionally, so the argument order
 * here must follow the constructor's parameter order.
 */
package com.evnovel.evnovel.navigation.di

import androidx.lifecycle.ViewModel

import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewWithFadeOutUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import com.evnovel.evnovel.navigation.domain.NavigationTutorialUseCases
import com.evnovel.evnovel.navigation.presentation.NavigationViewModel
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.profile.domain.LinkSubscriptionNoticeState
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder is ignored, so any parameters passed at creation are dropped; every
 * scope.get resolves by type and throws if that type has no definition in the scope.
 */
val navigationViewModelFactory: (Scope, ParametersHolder) -> ViewModel =
    { scope, _ ->
        NavigationViewModel(
            scope.get<ObserveCurrentUserUseCase>(),
            scope.get<ObserveSelectedSceneUseCase>(),
            scope.get<GetSubscriptionUserInfoFlowUseCase>(),
            scope.get<NavigationTutorialUseCases>(),
            scope.get<StopPreviewWithFadeOutUseCase>(),
            scope.get<LinkSubscriptionNoticeState>(),
            scope.get<IsPlaylistsEnabledUseCase>()
        )
    }
