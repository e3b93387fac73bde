/*
 * Builds an ObserveSearchStateDataUseCase for Koin by pulling five observer and flow use cases
 * from the Scope it is given and passing them to the constructor. The class matches the
 * Function2<Scope, ParametersHolder, T> shape of a Koin definition lambda. Each call produces a
 * new use case object, but the five dependencies are whatever instances the Scope hands back.
 */
package com.evnovel.evnovel.search.di

import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.search.domain.useCase.ObserveSearchStateDataUseCase
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveIsTutorialActiveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchStateDataFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The ParametersHolder is never read, so parameters passed at injection time have no effect. A
     * missing binding makes Scope.get throw, and nothing is returned.
     */
    override fun invoke(factory: Scope, it: ParametersHolder): Any {
        val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase = factory.get(clazz = GetSubscriptionUserInfoFlowUseCase::class, qualifier = null, parameters = null)
        val observeSelectedSceneUseCase: ObserveSelectedSceneUseCase = factory.get(clazz = ObserveSelectedSceneUseCase::class, qualifier = null, parameters = null)
        val observeUpdateAvailableUseCase: ObserveUpdateAvailableUseCase = factory.get(clazz = ObserveUpdateAvailableUseCase::class, qualifier = null, parameters = null)
        val observeQueuedDownloadsUseCase: ObserveQueuedDownloadsUseCase = factory.get(clazz = ObserveQueuedDownloadsUseCase::class, qualifier = null, parameters = null)
        val observeIsTutorialActiveUseCase: ObserveIsTutorialActiveUseCase = factory.get(clazz = ObserveIsTutorialActiveUseCase::class, qualifier = null, parameters = null)

        // The arguments are positional, so their order must follow the constructor. The declared
        // return type is Any, so callers get no compile-time link to
        // ObserveSearchStateDataUseCase.
        return ObserveSearchStateDataUseCase(
            getSubscriptionUserInfoFlowUseCase,
            observeSelectedSceneUseCase,
            observeUpdateAvailableUseCase,
            observeQueuedDownloadsUseCase,
            observeIsTutorialActiveUseCase,
        )
    }
}
