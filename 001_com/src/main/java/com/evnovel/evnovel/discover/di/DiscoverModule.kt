/*
 * Registers the discover feature's dependencies with Koin: grouped use-case facades, three view
 * models and the individual use cases they build on. Use cases are factories, so every injection
 * gets a fresh instance, while view models follow their owner's lifecycle. Two use cases are built
 * by hand with named get() calls, and ObserveCollectionPageUseCase takes
 * ObserveDiscoverCollectionsUseCase from the definition just above it, alongside bindings such as
 * Clock and analytics that are not declared in this module.
 */
package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogScenesUseCase
import com.evnovel.evnovel.collectionShowcase.domain.useCase.ObserveCollectionShowcaseUseCase
import com.evnovel.evnovel.discover.domain.DiscoverContentUseCases
import com.evnovel.evnovel.discover.domain.DiscoverDownloadUseCases
import com.evnovel.evnovel.discover.domain.DiscoverSceneUseCases
import com.evnovel.evnovel.discover.domain.DiscoverTutorialUseCases
import com.evnovel.evnovel.discover.domain.useCase.GetFeaturedItemsUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveCollectionPageUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverAmbienceByIdUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverCollectionsUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverDataUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverOneShotByIdUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverSceneByIdUseCase
import com.evnovel.evnovel.discover.presentation.DiscoverViewModel
import com.evnovel.evnovel.discover.presentation.allCollections.AllCollectionsViewModel
import com.evnovel.evnovel.discover.presentation.collectionPage.CollectionPageViewModel
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveIsTutorialActiveUseCase
import kotlin.time.Clock
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Koin resolves definitions lazily when get() runs, so the order of declarations inside this block
 * does not matter; a missing binding only fails when something depending on it is first requested.
 */
val discoverModule = module {
	// grouped use-case facades
	factoryOf(::DiscoverContentUseCases)
	factoryOf(::DiscoverSceneUseCases)
	factoryOf(::DiscoverDownloadUseCases)
	factoryOf(::DiscoverTutorialUseCases)

	// viewModelOf resolves every constructor parameter with get(), so each view model's
	// dependencies must be bound in the loaded modules.
	viewModelOf(::DiscoverViewModel)
	viewModelOf(::AllCollectionsViewModel)
	viewModelOf(::CollectionPageViewModel)

	factoryOf(::GetFeaturedItemsUseCase)

	factoryOf(::ObserveDiscoverSceneByIdUseCase)
	factoryOf(::ObserveDiscoverAmbienceByIdUseCase)
	factoryOf(::ObserveDiscoverOneShotByIdUseCase)

	factoryOf(::ObserveDiscoverDataUseCase)

	// the remaining constructor parameters keep their default values
	factory<ObserveDiscoverCollectionsUseCase> {
		// Named arguments let the defaulted parameters be skipped, and each get() takes its type
		// from the parameter it fills.
		ObserveDiscoverCollectionsUseCase(
			observeCatalogScenesUseCase = get(),
			observeInventoryScenesUseCase = get(),
			observeCollectionShowcaseUseCase = get(),
			observeQueuedDownloadsUseCase = get(),
			getSubscriptionUserInfoFlowUseCase = get(),
			clock = get(),
			logger = get(),
			isPlaylistsEnabled = get(),
		)
	}

	factory<ObserveCollectionPageUseCase> {
		// observeDiscoverCollectionsUseCase resolves through the factory above, so each page use
		// case receives its own new collections instance.
		ObserveCollectionPageUseCase(
			observeDiscoverCollectionsUseCase = get(),
			getSubscriptionUserInfoFlowUseCase = get(),
			observeQueuedDownloadsUseCase = get(),
			observeUpdateAvailableUseCase = get(),
			getAnalyticsContentNameUseCase = get(),
			analytics = get(),
			observeIsTutorialActiveUseCase = get(),
		)
	}
}
