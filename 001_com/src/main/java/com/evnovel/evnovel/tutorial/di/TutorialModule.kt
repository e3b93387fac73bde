/*
 * Registers the tutorial feature's Koin dependencies: one shared coroutine scope under a name
 * qualifier, a singleton repository and spotlight service bound to their interfaces, factory use
 * cases, and a singleton TutorialService. Every get() is resolved lazily, when the object is first
 * requested. So declaration order inside this block does not matter.
 */
package com.evnovel.evnovel.tutorial.di

import com.evnovel.evnovel.tutorial.data.TutorialRepositoryImpl
import com.evnovel.evnovel.tutorial.domain.ITutorialRepository
import com.evnovel.evnovel.tutorial.domain.TutorialService
import com.evnovel.evnovel.tutorial.domain.spotlight.ISpotlightService
import com.evnovel.evnovel.tutorial.domain.spotlight.SpotlightService
import com.evnovel.evnovel.tutorial.domain.useCase.CheckExploreSelectedUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.CheckLocationAmbienceSelectedUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.CheckTutorialPrerequisitesUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveIsTutorialActiveUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveTutorialStateUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.SetSkipTutorialUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.dsl.onClose

val tutorialModule = module {

    // Dedicated scope for tutorial state management
    single<CoroutineScope>(named("tutorialScope")) {
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings, and
        // Dispatchers.Default runs that work off the main thread. The onClose hook cancels the
        // scope when Koin closes, which stops any coroutines still running in it.
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    } onClose { scope ->
        scope?.cancel()
    }

    // Repo
    singleOf(::TutorialRepositoryImpl).bind<ITutorialRepository>()

    // useCases
    factoryOf(::SetSkipTutorialUseCase)
    // factoryOf builds a new instance on every injection, so use cases hold no state shared
    // between callers.
    factoryOf(::CheckLocationAmbienceSelectedUseCase)
    factoryOf(::CheckExploreSelectedUseCase)
    factoryOf(::CheckTutorialPrerequisitesUseCase)

    // Services
    singleOf(::SpotlightService).bind<ISpotlightService>()
    // Built once and shared by every consumer. The scope is requested by the same "tutorialScope"
    // qualifier, because a plain CoroutineScope request would not match the named definition.
    single {
        TutorialService(
            connectivityProvider = get(),
            spotlightService = get(),
            tutorialRepository = get(),
            setSkipTutorialUseCase = get(),
            checkTutorialPrerequisitesUseCase = get(),
            observeUpdateAvailableUseCase = get(),
            observeQueuedDownloadsUseCase = get(),
            unselectSceneUseCase = get(),
            attribution = get(),
            analytics = get(),
            coroutineScope = get(named("tutorialScope"))
        )
    }

    factoryOf(::ExecuteTutorialCommandUseCase)
    factoryOf(::ObserveTutorialStateUseCase)
    factoryOf(::ObserveIsTutorialActiveUseCase)
}
