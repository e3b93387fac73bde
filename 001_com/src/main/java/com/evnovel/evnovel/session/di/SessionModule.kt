/*
 * Declares the Koin module that wires session tracking. App and scene repositories and tracker
 * services are singletons reachable through their interfaces, the two scene use cases are
 * factories, and both trackers are collected into one list of ISessionTracker. Koin resolves each
 * get() when an instance is first requested, so declaration order here does not fix creation
 * order.
 */
package com.evnovel.evnovel.session.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.ObservePillarStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePlaybackStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.session.data.app.AppSessionRepository
import com.evnovel.evnovel.session.data.scene.SceneSessionRepository
import com.evnovel.evnovel.session.domain.ISessionTracker
import com.evnovel.evnovel.session.domain.SessionLifecycleManager
import com.evnovel.evnovel.session.domain.app.AppSessionFlowObserver
import com.evnovel.evnovel.session.domain.app.AppSessionTrackerService
import com.evnovel.evnovel.session.domain.app.IAppSessionRepository
import com.evnovel.evnovel.session.domain.app.IAppSessionTrackerService
import com.evnovel.evnovel.session.domain.scene.ISceneSessionRepository
import com.evnovel.evnovel.session.domain.scene.ISceneSessionTrackerService
import com.evnovel.evnovel.session.domain.scene.SceneSessionTrackerService
import com.evnovel.evnovel.session.domain.scene.useCase.EndSceneSessionUseCase
import com.evnovel.evnovel.session.domain.scene.useCase.SceneSessionIntensityChangeUseCase
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val sessionModule = module {
    includes(platformSessionModule)

    // bind registers the same single instance under the interface, so injecting either type yields
    // one shared object.
    singleOf(::AppSessionRepository) bind IAppSessionRepository::class

    singleOf(::AppSessionTrackerService) bind IAppSessionTrackerService::class
    singleOf(::AppSessionFlowObserver)

    singleOf(::SceneSessionRepository) bind ISceneSessionRepository::class

    // Written out instead of singleOf so the CoroutineScope can be looked up by the "playerScope"
    // qualifier. Arguments are positional and must follow the constructor's parameter order.
    single {
        SceneSessionTrackerService(
            get<ObserveSelectedSceneUseCase>(),
            get<ObservePillarStateUseCase>(),
            get<ObservePlaybackStateUseCase>(),
            get<GetAnalyticsContentNameUseCase>(),
            get<ISceneSessionRepository>(),
            get<IAnalytics>(),
            get<ILogger>(),
            get<Clock>(),
            get<CoroutineScope>(named("playerScope")),
        )
    } bind (ISceneSessionTrackerService::class)

    // factoryOf builds a fresh instance on every injection instead of sharing one.
    factoryOf(::EndSceneSessionUseCase)

    factoryOf(::SceneSessionIntensityChangeUseCase)

    // All session trackers, handed to the lifecycle manager as one list
    single {
        // The interface lookups return the singletons bound above, so the list holds the same
        // tracker objects injected elsewhere, with the app tracker first.
        listOf<ISessionTracker>(
            get<IAppSessionTrackerService>(),
            get<ISceneSessionTrackerService>(),
        )
    }

    singleOf(::SessionLifecycleManager)
}
