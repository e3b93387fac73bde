/*
 * Constructs the ObserveDiscoverDataUseCase, which DiscoverContentUseCasesFactory in turn requests
 * from the scope, by resolving thirteen dependencies through Koin. They span inventory and catalog
 * observers for scenes, ambiences and one-shots, subscription user info, update and download-queue
 * state, the collection showcase, connectivity and a logger. All are fetched eagerly and handed
 * positionally to the constructor; the ParametersHolder is ignored.
 */
package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogScenesUseCase
import com.evnovel.evnovel.collectionShowcase.domain.useCase.ObserveCollectionShowcaseUseCase
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverDataUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveIsUpdateDialogDismissedUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns Any, so callers of invoke see no concrete type even though the object is always an
 * ObserveDiscoverDataUseCase.
 */
class ObserveDiscoverDataUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {

        // Each get resolves by the declared type of its variable; any type with no definition in
        // the scope throws here, before the constructor runs.
        val observeInventoryScenesUseCase: ObserveInventoryScenesUseCase = scope.get()
        val observeInventoryAmbienceEffectsUseCase: ObserveInventoryAmbienceEffectsUseCase = scope.get()
        val observeInventoryOneShotsUseCase: ObserveInventoryOneShotsUseCase = scope.get()
        val observeCatalogScenesUseCase: ObserveCatalogScenesUseCase = scope.get()
        val observeCatalogAmbiencesUseCase: ObserveCatalogAmbiencesUseCase = scope.get()
        val observeCatalogOneShotsUseCase: ObserveCatalogOneShotsUseCase = scope.get()
        val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase = scope.get()
        val observeUpdateAvailableUseCase: ObserveUpdateAvailableUseCase = scope.get()
        val observeQueuedDownloadsUseCase: ObserveQueuedDownloadsUseCase = scope.get()
        val observeIsUpdateDialogDismissedUseCase: ObserveIsUpdateDialogDismissedUseCase = scope.get()
        val observeCollectionShowcaseUseCase: ObserveCollectionShowcaseUseCase = scope.get()
        // Connectivity and the logger are resolved through their interface types, so whichever
        // implementation the scope binds to IConnectivityProvider and ILogger is the one used.
        val connectivityProvider: IConnectivityProvider = scope.get()
        val logger: ILogger = scope.get()

        // Inventory observers precede their catalog counterparts in the argument list; keep this
        // order matched to the constructor when adding parameters.
        return ObserveDiscoverDataUseCase(
            observeInventoryScenesUseCase,
            observeInventoryAmbienceEffectsUseCase,
            observeInventoryOneShotsUseCase,
            observeCatalogScenesUseCase,
            observeCatalogAmbiencesUseCase,
            observeCatalogOneShotsUseCase,
            getSubscriptionUserInfoFlowUseCase,
            observeUpdateAvailableUseCase,
            observeQueuedDownloadsUseCase,
            observeIsUpdateDialogDismissedUseCase,
            observeCollectionShowcaseUseCase,
            connectivityProvider,
            logger,
        )
    }
}
