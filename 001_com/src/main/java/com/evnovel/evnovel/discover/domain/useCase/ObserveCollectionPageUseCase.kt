/*
 * Assembles a live CollectionPage for one collection id by merging the Discover collections,
 * subscription status, active download ids, pending-update state, demo mode and tutorial state.
 * Each source is mapped to the value the page needs and deduplicated, then the download-related
 * pair is combined first so that the final combine takes five inputs. When a source is given, the
 * page flow is wrapped so the first page holding a loaded collection triggers one analytics view
 * event.
 */
package com.evnovel.evnovel.discover.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.CollectionViewSource
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.core.util.DemoModeManager
import com.evnovel.evnovel.discover.domain.models.CollectionPage
import com.evnovel.evnovel.discover.domain.models.DiscoverCollection
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveIsTutorialActiveUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Builds the screen state for a single Discover collection.
 * When [invoke] is given a source, the first loaded collection is logged as a view once.
 */
class ObserveCollectionPageUseCase(
    private val observeDiscoverCollectionsUseCase: ObserveDiscoverCollectionsUseCase,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
    private val observeQueuedDownloadsUseCase: ObserveQueuedDownloadsUseCase,
    private val observeUpdateAvailableUseCase: ObserveUpdateAvailableUseCase,
    private val getAnalyticsContentNameUseCase: GetAnalyticsContentNameUseCase,
    private val analytics: IAnalytics,
    private val observeIsTutorialActiveUseCase: ObserveIsTutorialActiveUseCase,
    private val isDemoModeFlow: StateFlow<Boolean> = DemoModeManager.isDemoMode

) {

    operator fun invoke(collectionId: String, openedFrom: CollectionViewSource? = null): Flow<CollectionPage> {
        // Emits null while no collection carries the requested id, so the page can show a missing
        // or loading collection instead of failing.
        val collectionFlow = observeDiscoverCollectionsUseCase()
            .map { collections -> collections.firstOrNull { it.id == collectionId } }
            .distinctUntilChanged()

        // Missing subscription info counts as no valid subscription and becomes false.
        val subscriptionFlow = getSubscriptionUserInfoFlowUseCase()
            .map { it?.hasValidSubscription ?: false }
            .distinctUntilChanged()

        // Keeps only the ids of queue entries whose completion status is active, collected into a
        // HashSet presized to the whole queue.
        val activeIdsFlow = observeQueuedDownloadsUseCase()
            .map { queue ->
                queue
                    .filter { it.completionStatus.isActive() }
                    .mapTo(HashSet(queue.size)) { it.id }
            }
            .distinctUntilChanged()

        val updateFlow = observeUpdateAvailableUseCase()
            .map { it.hasPendingUpdate }
            .distinctUntilChanged()

        // Bundles the two download inputs into one value so the page combine below needs only five
        // flows.
        val downloadDataFlow = combine(activeIdsFlow, updateFlow) { activeDownloadIds, isUpdatePending ->
            CollectionDownloadData(activeDownloadIds = activeDownloadIds, isUpdatePending = isUpdatePending)
        }

        // combine emits nothing until every input has produced a value, then rebuilds the page
        // whenever any input changes; the trailing distinctUntilChanged drops pages equal to the
        // previous one.
        val pageFlow = combine(
            collectionFlow,
            subscriptionFlow,
            downloadDataFlow,
            isDemoModeFlow,
            observeIsTutorialActiveUseCase()
        ) { collection, hasOpenWorlds, downloadData, isDemoMode, isTutorialActive ->
            CollectionPage(
                collectionId = collectionId,
                collection = collection,
                hasOpenWorlds = hasOpenWorlds,
                activeDownloadIds = downloadData.activeDownloadIds,
                isUpdatePending = downloadData.isUpdatePending,
                isDemoMode = isDemoMode,
                isTutorialActive = isTutorialActive
            )
        }.distinctUntilChanged()

        // Without a source there is nothing to log, so the plain page flow is returned.
        if (openedFrom == null) return pageFlow

        // The flow builder creates a fresh logged flag for each collector, so every collection of
        // the returned flow logs at most one view.
        return flow {
            var logged = false
            emitAll(pageFlow.onEach { page ->
                val loaded = page.collection
                // Pages whose collection is still null are emitted but never logged.
                if (!logged && loaded != null) {
                    logged = true
                    logView(loaded, openedFrom)
                }
            })
        }
    }

    /**
     * Sends a CollectionView event that uses the English form of the collection's display name
     * from getAnalyticsContentNameUseCase.
     */
    private suspend fun logView(
        collection: DiscoverCollection,
        source: CollectionViewSource
    ) {
        analytics.logEvent(
            AnalyticsEvent.CollectionView(
                collectionId = collection.id,
                collectionName = getAnalyticsContentNameUseCase.englishName(collection.displayName),
                source = source
            )
        )
    }
}
