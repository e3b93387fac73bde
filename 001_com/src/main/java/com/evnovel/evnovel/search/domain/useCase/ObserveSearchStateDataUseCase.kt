/*
 * Merges subscription entitlement, scene selection, inventory update state, the download queue,
 * demo mode and tutorial activity into one stream of SearchStateData. Each source is first reduced
 * to the value the search state needs. The update flag and queue are paired, and then the five
 * flows are combined, so any emission from any source yields a new snapshot. Nothing is emitted
 * until every source has emitted at least once.
 */
package com.evnovel.evnovel.search.domain.useCase

import com.evnovel.evnovel.core.domain.openWorlds.isEntitled
import com.evnovel.evnovel.core.util.DemoModeManager
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.search.domain.model.SearchStateData
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveIsTutorialActiveUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own; each invoke call builds a new flow chain from the injected use cases.
 */
class ObserveSearchStateDataUseCase(
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
    private val observeSelectedSceneUseCase: ObserveSelectedSceneUseCase,
    private val observeUpdateAvailableUseCase: ObserveUpdateAvailableUseCase,
    private val observeQueuedDownloadsUseCase: ObserveQueuedDownloadsUseCase,
    private val observeIsTutorialActiveUseCase: ObserveIsTutorialActiveUseCase
) {

    operator fun invoke(): Flow<SearchStateData> {
        val entitlementFlow = getSubscriptionUserInfoFlowUseCase().map { it.isEntitled() }
        // A scene counts as selected whenever the observed value is non-null; its content is not
        // inspected.
        val sceneSelectedFlow = observeSelectedSceneUseCase().map { it != null }
        // Emits a new pair whenever either the pending-update flag or the queue emits, so queue
        // changes reach the outer combine through this one flow.
        val downloadDataFlow = combine(
            observeUpdateAvailableUseCase().map { it.hasPendingUpdate },
            observeQueuedDownloadsUseCase()
        ) { isUpdateAvailable, queuedDownloads ->
            SearchDownloadData(isUpdateAvailable, queuedDownloads)
        }

        // The entitlement and scene inputs are already reduced to booleans, so an upstream change
        // that keeps them the same can produce a snapshot equal to the last one.
        // distinctUntilChanged then drops it, using SearchStateData equality.
        return combine(
            entitlementFlow,
            sceneSelectedFlow,
            downloadDataFlow,
            DemoModeManager.isDemoMode,
            observeIsTutorialActiveUseCase()
        ) { hasActiveEntitlement, isSceneSelected, downloadData, isDemoMode, isTutorialActive ->
            SearchStateData(
                hasActiveEntitlement = hasActiveEntitlement,
                isSceneSelected = isSceneSelected,
                isInventoryUpdateAvailable = downloadData.isUpdateAvailable,
                queuedDownloadItems = downloadData.queuedDownloads,
                isDemoMode = isDemoMode,
                isTutorialActive = isTutorialActive
            )
        }.distinctUntilChanged()
    }
}

/** The update flag and the download queue, paired to fit the five-flow combine. */
private data class SearchDownloadData(val isUpdateAvailable: Boolean, val queuedDownloads: List<QueuedDownloadItem>)
