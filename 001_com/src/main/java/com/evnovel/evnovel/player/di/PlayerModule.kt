/*
 * Registers the player feature's objects with Koin so other code can request them by type. A
 * shared coroutine scope is registered under the qualifier "playerScope", and PlayerService
 * receives it along with three other dependencies resolved by type. PlayerService, the mix-values
 * source and the deduplication tracker are singletons, so every consumer shares one instance and
 * its state. The use cases are factories, so each injection builds a fresh one.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.data.IMixValuesDataSource
import com.evnovel.evnovel.player.data.MixValuesOfflineDataSource
import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.IntensityDeduplicationTracker
import com.evnovel.evnovel.player.domain.service.PlayerService
import com.evnovel.evnovel.player.domain.useCase.AnchorIntensityBaselineUseCase
import com.evnovel.evnovel.player.domain.useCase.ExecutePlayerCommandUseCase
import com.evnovel.evnovel.player.domain.useCase.GetPlaybackStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveAmbienceStatesUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveIsContinuousAudioActiveUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveOneShotEffectsUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePillarStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePlaybackStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePlayerDataUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveVictoryProgressUseCase
import com.evnovel.evnovel.player.domain.useCase.OnVictoryEntryUseCase
import com.evnovel.evnovel.player.domain.useCase.OnVictoryExitUseCase
import com.evnovel.evnovel.player.domain.useCase.SelectSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.SetPillarStateUseCase
import com.evnovel.evnovel.player.domain.useCase.SetPlaybackStateUseCase
import com.evnovel.evnovel.player.domain.useCase.UnselectSceneUseCase
import com.evnovel.evnovel.player.presentation.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val playerModule = module {
    // The qualifier is needed because a CoroutineScope cannot be told apart by type alone, and it
    // must match the named lookup in PlayerService.
    single(named("playerScope")) {
        // With SupervisorJob, a failing child coroutine does not cancel the scope or its siblings.
        // This module never cancels the scope, so it lives as long as Koin holds it.
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    // Koin fills the constructor parameters by type, and the instance follows the owning screen's
    // ViewModel lifecycle.
    viewModelOf(::PlayerViewModel)

    // Scene lookup, mix values, logger and the shared player scope.
    single {
        PlayerService(
            get(),
            get(),
            get(),
            get(named("playerScope")),
        )
    } bind IPlayerService::class

    // Binding the interface lets consumers ask for IMixValuesDataSource and get this same single
    // instance.
    singleOf(::MixValuesOfflineDataSource)         { bind<IMixValuesDataSource>() }

    factoryOf(::ObservePlayerDataUseCase)
    // Registered as a singleton so every factory-built use case sees the same tracker and its
    // stored state.
    singleOf(::IntensityDeduplicationTracker)
    factoryOf(::ExecutePlayerCommandUseCase)
    factoryOf(::AnchorIntensityBaselineUseCase)
    factoryOf(::SelectSceneUseCase)
    factoryOf(::UnselectSceneUseCase)
    factoryOf(::ObservePlaybackStateUseCase)
    factoryOf(::GetPlaybackStateUseCase)
    factoryOf(::ObservePillarStateUseCase)
    factoryOf(::ObserveVictoryProgressUseCase)
    factoryOf(::ObserveSelectedSceneUseCase)
    factoryOf(::ObserveAmbienceStatesUseCase)
    factoryOf(::ObserveIsContinuousAudioActiveUseCase)
    factoryOf(::ObserveOneShotEffectsUseCase)
    factoryOf(::SetPlaybackStateUseCase)
    factoryOf(::SetPillarStateUseCase)
    factoryOf(::OnVictoryEntryUseCase)
    factoryOf(::OnVictoryExitUseCase)

}
