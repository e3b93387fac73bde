/*
 * Builds the player screen's PlayerViewModel for Koin, which calls it as a function of the scope
 * and parameter holder. Every call resolves each dependency from the given scope by type and
 * passes it straight to a new PlayerViewModel.
 */
package com.evnovel.evnovel.player.di

import androidx.lifecycle.ViewModel

import com.evnovel.evnovel.downloader.domain.useCase.QueueLibraryRepairUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.AnchorIntensityBaselineUseCase
import com.evnovel.evnovel.player.domain.useCase.ExecutePlayerCommandUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePlayerDataUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveVictoryProgressUseCase
import com.evnovel.evnovel.player.presentation.PlayerViewModel
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.tutorial.domain.spotlight.ISpotlightService
import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveTutorialStateUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke call constructs a fresh PlayerViewModel. Whether its dependencies are shared across
 * calls depends on how they are registered in the scope.
 */
internal class PlayerViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Arguments are positional, so their order must match PlayerViewModel's constructor order.
     * Koin's get throws if a requested type has no definition reachable from the scope, so the
     * view model is not built.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ViewModel =
        PlayerViewModel(
            scope.get<ObservePlayerDataUseCase>(),
            scope.get<ObserveVictoryProgressUseCase>(),
            scope.get<ExecutePlayerCommandUseCase>(),
            scope.get<AnchorIntensityBaselineUseCase>(),
            scope.get<GetSubscriptionUserInfoFlowUseCase>(),
            scope.get<QueueLibraryRepairUseCase>(),
            scope.get<ObserveTutorialStateUseCase>(),
            scope.get<ExecuteTutorialCommandUseCase>(),
            scope.get<ISpotlightService>(),
            scope.get<ILogger>(),
        )
}
