/*
 * Runs a download queue kept by the repository. At start it resets items left mid-flight and
 * sweeps leftover staging. Then, on every change to the queue, the inventory ids or update
 * availability, it installs downloaded items, removes terminal ones and starts queued ones. Each
 * status step is guarded by casStatus, so repeated queue emissions cannot start the same step
 * twice. After a handler hands a download off, two per-item coroutines write platform progress and
 * completion back to the repository, and that change re-emits the queue to drive the next step.
 * The public commands launch on the same scope under the queue guard's mutex, and user-facing
 * failures leave through errors.
 */
package com.evnovel.evnovel.downloader.domain.service

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.LibraryRepairStage
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionResult
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.InstallOutcome
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.downloader.domain.useCase.DownloadHandlerFactory
import com.evnovel.evnovel.downloader.domain.useCase.InstallationOrchestratorUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueDecisions
import com.evnovel.evnovel.downloader.domain.useCase.SweepOrphanedStagingUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteStagedDownloadUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.ICancelDownloadForItemUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.ICleanupDownloadResourcesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.IGetDownloadCompletionUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.IGetDownloadProgressUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability
import com.evnovel.evnovel.logging.ILogger

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Every coroutine started here runs on the injected coroutineScope, so cancelling that scope ends
 * the observer, the monitors and any pending command.
 */
class DownloaderService(
    private val downloaderRepository: IDownloaderRepository,
    private val downloadQueueGuard: DownloadQueueGuardService,
    private val observeInventoryScenesUseCase: ObserveInventoryScenesUseCase,
    private val observeInventoryAmbienceEffectsUseCase: ObserveInventoryAmbienceEffectsUseCase,
    private val observeInventoryOneShotEffectsUseCase: ObserveInventoryOneShotsUseCase,
    private val observeUpdateAvailableUseCase: ObserveUpdateAvailableUseCase,
    private val downloadHandlerFactory: DownloadHandlerFactory,
    private val installationOrchestratorUseCase: InstallationOrchestratorUseCase,
    private val getDownloadProgressUseCase: IGetDownloadProgressUseCase,
    private val getDownloadCompletionUseCase: IGetDownloadCompletionUseCase,
    private val cancelDownloadForItemUseCase: ICancelDownloadForItemUseCase,
    private val cleanupDownloadResourcesUseCase: ICleanupDownloadResourcesUseCase,
    private val deleteStagedDownloadUseCase: DeleteStagedDownloadUseCase,
    private val sweepOrphanedStagingUseCase: SweepOrphanedStagingUseCase,
    private val analytics: IAnalytics,
    private val logger: ILogger,
    private val coroutineScope: CoroutineScope
) : IDownloadQueueCommands {
    
    
    // Channel for communicating errors to outside world
    private val _errors = MutableSharedFlow<DownloaderServiceError>()
    /**
     * This uses MutableSharedFlow defaults, with no replay and no extra buffer. An error emitted
     * while nothing collects is dropped, and with collectors emit suspends the caller until they
     * have received it.
     */
    val errors: SharedFlow<DownloaderServiceError> = _errors.asSharedFlow()
    
    // Job for the queue observer - cancelled on service destruction
    private var observeJob: Job? = null

    companion object {
        private const val TAG = "DownloaderService"

        // Progress throttling constants
        private const val PROGRESS_THROTTLE_MS = 500L  // Sample every 500ms

        /**
         * Progress is compared on the same scale that updateProgress receives, where 0f is the
         * reset value. A move from 0.400 to 0.405 is below this threshold and is not written.
         */
        private const val PROGRESS_THRESHOLD = 0.01f   // Minimum 1% change to emit
    }

    /**
     * As a data class it compares by value, so distinctUntilChanged drops an emission only when
     * both the queue list and the ordered id list are equal.
     */
    private data class CombinedQueue(
        val downloadQueue: List<QueuedDownloadItem>,
        val inventoryIds: List<String>
    )

    private var monitorUpdateAvailabilityJob: Job? = null

    // Per-item progress monitoring jobs
    private val progressMonitorJobs = mutableMapOf<String, Job>()
    /**
     * Both maps are keyed by item id and hold at most one job per id, because each launch cancels
     * and replaces the previous entry. Both are empty when the service is constructed.
     */
    private val completionMonitorJobs = mutableMapOf<String, Job>()
    
    /**
     * Work starts as soon as the service is constructed. No separate start call exists.
     */
    init {
        logger.d(TAG, "DownloaderService initializing")
        
        // Start observing the download queue
        observeJob = coroutineScope.launch {
            // Recovery runs before observation begins, so stuck items are already back to QUEUED
            // when the first combined snapshot arrives and are started like any other queued item.
            recoverStuckDownloads()
            // This runs after recovery, so the sweep sees the queue with recovered statuses.
            sweepOrphanedStaging()

            // Combine queue with inventory data for atomic snapshots
            val queueWithRetentionFlow = combine(
                downloaderRepository.getQueuedDownloadsFlow(),
                observeInventoryScenesUseCase(),
                observeInventoryAmbienceEffectsUseCase(),
                observeInventoryOneShotEffectsUseCase()
            ) { downloadQueue, inventoryScenes, inventoryAmbience, inventorySfx ->
                // Extract just the retention-relevant IDs from inventory
                CombinedQueue(
                    downloadQueue = downloadQueue,
                    inventoryIds = inventoryScenes.map { it.id } +
                            inventoryAmbience.map { it.id } +
                            inventorySfx.map { it.id }
                )
            }.distinctUntilChanged()

            // Monitor update availability changes
            val updateAvailabilityFlow = observeUpdateAvailableUseCase()
                .distinctUntilChanged()

            // This collect does not finish on its own, so observeJob stays active until close() or
            // scope cancellation.
            observeAndProcessQueue(queueWithRetentionFlow, updateAvailabilityFlow)
        }
    }

    /**
     * Returns before anything is cancelled. The lookup and the cancel run later in a coroutine,
     * and the try here only surrounds the launch call.
     */
    override fun cancelItemById(itemId: String) {
        try {
            coroutineScope.launch {
                // Fetch item from the repository
                val item = downloaderRepository.getItemById(itemId)
                
                // An unknown id is a no-op apart from a debug log.
                if (item == null) {
                    logger.d(TAG, "No download item found with ID $itemId to cancel")
                    return@launch
                }
                
                // Cancel it under the queue lock
                downloadQueueGuard.mutex.withLock {
                    // Only the status becomes CANCELED here. Removal happens in
                    // observeAndProcessQueue when the next queue emission reaches the terminal
                    // branch.
                    cancelItem(item)
                }
            }
            
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.w(TAG, "Error canceling download for item $itemId", e)
        }
    }

    override fun clearAllDownloads() {
        try {
            coroutineScope.launch {
                downloadQueueGuard.mutex.withLock {
                    // Takes one snapshot of the queue while holding the mutex. A flow that
                    // completes without emitting leaves everything untouched.
                    val queue = downloaderRepository.getQueuedDownloadsFlow().firstOrNull() ?: return@withLock
                    
                    // Cancel downloading items, then remove every item
                    for (item in queue) {
                        // A running item is cancelled before removal, so its platform download and
                        // monitors stop before its staged archive is deleted.
                        if (item.isDownloading) {
                            cancelItem(item)
                        }
                        // Every item is removed whatever its status, including QUEUED and FAILED
                        // ones.
                        removeItem(item)
                    }
                }
            }
            
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.w(TAG, "Error clearing all downloads", e)
        }
    }

    override fun retryItemById(itemId: String) {
        try {
            coroutineScope.launch {
                val item = downloaderRepository.getItemById(itemId)
                
                if (item == null) {
                    logger.d(TAG, "No download item found with ID $itemId to retry")
                    return@launch
                }
                
                // Retry under the queue lock
                downloadQueueGuard.mutex.withLock {
                    // A false result changes nothing and is only logged as a warning.
                    val retried = downloaderRepository.retryFailed(item.id)
                    
                    if (retried) {
                        logger.d(TAG, "Retrying download for item ${item.id}")
                    } else {
                        logger.w(TAG, "Item ${item.id} is not in FAILED state, cannot retry")
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.w(TAG, "Error retrying download for item $itemId", e)
        }
    }
    
    /**
     * Clean up resources when the service is no longer needed
     */
    fun close() {
        // Command coroutines launched by cancelItemById, clearAllDownloads and retryItemById are
        // not tracked, so they can still finish after close().
        observeJob?.cancel()
        monitorUpdateAvailabilityJob?.cancel()
        progressMonitorJobs.values.forEach { it.cancel() }
        progressMonitorJobs.clear()
        completionMonitorJobs.values.forEach { it.cancel() }
        completionMonitorJobs.clear()
    }
    
    /**
     * combine waits until both flows have emitted once, then fires on each emission of either. The
     * collect body runs in two passes over the same snapshot, first finishing or removing items
     * and then starting queued ones.
     */
    private suspend fun observeAndProcessQueue(
        queueWithRetentionFlow: Flow<CombinedQueue>,
        updateAvailabilityFlow: Flow<UpdateAvailability>
    ) = combine(queueWithRetentionFlow, updateAvailabilityFlow) { combinedQueue, updateAvailability ->
        Pair(combinedQueue, updateAvailability)
    }.collect { (combinedQueue, updateAvailability) ->
        val (downloadQueue, inventoryRetentionIds, ) = combinedQueue
        // When an update is available this is the number of "updates" entries plus one, so it is
        // at least 1. For example, zero entries give 1 and one entry gives 2. It is otherwise 0,
        // and the code only tests it against zero.
        val expectedUpdateDownloads: Int =
            if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
                downloadQueue.count { it.id == "updates" } + 1
            } else {
                0
            }
        
        if (downloadQueue.isNotEmpty()) {
            logger.d(TAG, "Processing download queue: ${downloadQueue.size} items")
        }

        for (item in downloadQueue) {
            when (item.completionStatus) {
                // QUEUED is handled in the second pass. IN_PROGRESS and INSTALLING are advanced by
                // the monitors and by installItem, not by this loop.
                DownloadCompletionStatus.QUEUED -> {}
                DownloadCompletionStatus.IN_PROGRESS -> {}
                // installItem suspends until installation ends, so later items in this pass wait
                // for it.
                DownloadCompletionStatus.DOWNLOADED -> installItem(item)
                DownloadCompletionStatus.INSTALLING -> {}
                DownloadCompletionStatus.COMPLETED,
                DownloadCompletionStatus.FAILED,
                DownloadCompletionStatus.CANCELED -> {
                    // Canceled items and finished items the inventory already holds leave the
                    // queue; failed items stay to be retried. When an update is available, every
                    // terminal item is removed.
                    if (expectedUpdateDownloads > 0 ||
                        QueueDecisions.shouldRemoveFromQueue(item, inventoryRetentionIds.toSet())
                    ) {
                        // Removing an item changes the repository, which produces a fresh queue
                        // emission and another pass.
                        removeItem(item)
                    }
                }
            }
        }

        // Start downloads
        for (item in downloadQueue) {
            when {
                // A queued item whose id is already in the inventory is skipped and stays QUEUED
                // while no update is available. Once an update is available, every queued item is
                // started.
                item.completionStatus == DownloadCompletionStatus.QUEUED &&
                        (item.id !in inventoryRetentionIds
                                || expectedUpdateDownloads > 0)
                ->  {
                    downloadItem(item)
                }
            }
        }
    }

    /**
     * Downloads a single item from the download queue.
     * CAS path: QUEUED → IN_PROGRESS, or FAILED when the handler reports an error
     */
    private suspend fun downloadItem(item: QueuedDownloadItem) {
        // Each emission walks the whole queue again, so an item still showing QUEUED in an older
        // snapshot is rejected here instead of being downloaded twice.
        val started = downloaderRepository.casStatus(item.id, DownloadCompletionStatus.QUEUED, DownloadCompletionStatus.IN_PROGRESS)
        if (!started) return  // someone else already took this item

        // The handler is chosen by contentType. Success means the platform download was handed
        // off, not that it finished.
        val handler = downloadHandlerFactory.getHandler(item.contentType)
        when (val result = handler.execute(
            itemId = item.id,
            displayTitle = item.title
        )) {
            is Result.Success -> {
                // Start progress and completion monitoring after download
                // platform download service is initialized and handed off the download
                launchProgressMonitoring(item.id)
                // The completion monitor later sets DOWNLOADED, and that status sends the item to
                // installItem on a following queue emission.
                launchCompletionMonitoring(item.id)
            }
            is Result.Error -> {
                logger.w(TAG, "Error downloading item ${item.id} | Error: ${result.error}")
                downloaderRepository.updateStatus(item.id, DownloadCompletionStatus.FAILED)
                logRepairDownloadFailure(item.id)
                // Disk-full errors produce only DiskFull. Every other error goes to
                // emitUpdateLaneFailure, which emits only for the "updates" and "repair_inventory"
                // ids.
                if (result.error == DataError.Local.DISK_FULL) {
                    _errors.emit(DownloaderServiceError.DiskFull)
                } else {
                    emitUpdateLaneFailure(item.id)
                }
                return
            }
        }
    }

    /**
     * Only the caller that moves DOWNLOADED to INSTALLING proceeds. Any caller that loses the
     * compare-and-set returns without installing.
     */
    private suspend fun installItem(item: QueuedDownloadItem) {
        // CAS guard: DOWNLOADED → INSTALLING prevents double-start
        if (!downloaderRepository.casStatus(item.id, DownloadCompletionStatus.DOWNLOADED, DownloadCompletionStatus.INSTALLING)) return

        // Stop progress monitoring for this item
        stopProgressMonitoring(item.id)

        when (val result = installationOrchestratorUseCase(
            itemId = item.id,
            contentType = item.contentType
        )) {
            is Result.Success -> when (result.data) {
                InstallOutcome.INSTALLED -> {
                    downloaderRepository.updateStatus(item.id, DownloadCompletionStatus.COMPLETED)
                }
                // The snapshot being processed still shows DOWNLOADED, so the second pass of this
                // emission does not restart the item. It is restarted on a later emission caused
                // by these writes.
                InstallOutcome.NEEDS_REDOWNLOAD -> {
                    // Progress is reset before the status becomes QUEUED, so the requeued item
                    // does not carry the old progress value.
                    downloaderRepository.updateProgress(item.id, 0f)
                    downloaderRepository.updateStatus(item.id, DownloadCompletionStatus.QUEUED)
                }
            }
            is Result.Error -> {
                logger.w(TAG, "Error installing item ${item.id} | Error: ${result.error}")
                // Unlike download failures, install errors have no DiskFull case and log no repair
                // analytics event.
                downloaderRepository.updateStatus(item.id, DownloadCompletionStatus.FAILED)
                emitUpdateLaneFailure(item.id)
            }
        }
    }

    /**
     * Removes a finished, cancelled, or failed item from the repository
     */
    private suspend fun removeItem(item: QueuedDownloadItem) {
        // Delete the staged download archive now that we're done with it
        deleteStagedDownloadUseCase(item.id)
        // The staged archive is deleted before the queue entry is removed.
        downloaderRepository.removeFromQueue(item.id)
    }

    private suspend fun logRepairDownloadFailure(itemId: String) {
        // Only the "repair_inventory" id logs an event, tagged with the DOWNLOAD stage.
        if (itemId == "repair_inventory") {
            analytics.logEvent(
                AnalyticsEvent.LibraryRepairFailed(stage = LibraryRepairStage.DOWNLOAD)
            )
        }
    }

    /**
     * Any other id emits nothing.
     */
    private suspend fun emitUpdateLaneFailure(itemId: String) {
        when (itemId) {
            "updates" -> _errors.emit(DownloaderServiceError.UpdateFailed)
            "repair_inventory" -> _errors.emit(DownloaderServiceError.RepairFailed)
        }
    }

    /**
     * Cancels the download job for a single queue item and sets its status to CANCELED,
     * then clears per-item monitoring jobs and cleans up its download resources.
     */
    private suspend fun cancelItem(
        item: QueuedDownloadItem
    ) {
        // The platform download is cancelled first and the status is set to CANCELED after it. The
        // monitors are stopped afterwards, so later Success or Failure events are no longer
        // written for this item.
        cancelDownloadForItemUseCase(item.id)
        downloaderRepository.updateStatus(item.id, DownloadCompletionStatus.CANCELED)
        stopProgressMonitoring(item.id)
        stopCompletionMonitoring(item.id)
        // Cleanup runs last and swallows its own non-cancellation errors, so it cannot undo the
        // earlier steps.
        cleanupDownloadResources(item.id)
    }

    /**
     * Clean up resources for a download item
     */
    private fun cleanupDownloadResources(itemId: String) {
        // This function is not suspend. Non-cancellation exceptions are logged so that cancelItem
        // and the failure path of the completion monitor carry on.
        try {
            cleanupDownloadResourcesUseCase(itemId)

            logger.d(TAG, "Completed cleanup for $itemId")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.w(TAG, "Error during cleanup for $itemId", e)
        }
    }

    /**
     * Start monitoring download progress for a specific item
     */
    private fun launchProgressMonitoring(itemId: String) {
        // If a download is restarted, cancelling the old job first prevents two collectors from
        // writing progress for the same id.
        progressMonitorJobs[itemId]?.cancel()
        progressMonitorJobs[itemId] = coroutineScope.launch {
            // sample keeps the latest value in each 500 ms window. The equivalence lambda drops a
            // value when it returns true, and it compares against the last value emitted. So
            // 0.400, then 0.405 (dropped), then 0.411 passes because it is 0.011 away from 0.400.
            // A null is dropped unless it is the very first value. The catch logs an error and
            // then ends this monitor.
            getDownloadProgressUseCase(itemId)
                .sample(PROGRESS_THROTTLE_MS)
                .distinctUntilChanged { old, new ->
                    // Skip if progress hasn't meaningfully changed
                    // or if progress is null (completion/error)
                    new == null || (old != null && kotlin.math.abs(new - old) < PROGRESS_THRESHOLD)
                }
                .catch { error -> logger.e(TAG, "Error monitoring progress for $itemId", error) }
                .collect { progress ->
                    if (progress != null) {
                        logger.d(TAG, "Updating progress for $itemId: $progress")
                        // Each write is one throttled progress value for this item.
                        downloaderRepository.updateProgress(itemId, progress)
                    } else {
                        logger.d(TAG, "Progress update for $itemId: null (completed or error)")
                    }
                }
        }
    }

    /**
     * Stopping an id that has no job is a no-op.
     */
    private fun stopProgressMonitoring(itemId: String) {
        progressMonitorJobs[itemId]?.cancel()
        progressMonitorJobs.remove(itemId)
    }

    /**
     * Start monitoring download completion for a specific item
     * Reacts when download finishes (success or failure) or is canceled
     */
    private fun launchCompletionMonitoring(itemId: String)  {
        // The replace-and-cancel pattern matches launchProgressMonitoring, so at most one
        // completion job per id is active.
        completionMonitorJobs[itemId]?.cancel()
        completionMonitorJobs[itemId] = coroutineScope.launch {
            getDownloadCompletionUseCase(itemId)
                .catch { logger.e(TAG, "Error monitoring completion for $itemId", it) }
                .collect { completionEvent ->
                    when (completionEvent) {
                        // DOWNLOADED sends the item to installItem on a following emission. The
                        // stop call cancels this very job from inside its own collect, which ends
                        // collection at its next suspension point.
                        DownloadCompletionResult.Success -> {
                            downloaderRepository.updateStatus(itemId, DownloadCompletionStatus.DOWNLOADED)
                            stopCompletionMonitoring(itemId)
                        }
                        is DownloadCompletionResult.Failure -> {
                            // A platform failure sets FAILED, logs repair analytics, emits the
                            // lane error and frees resources, and then this monitor ends itself.
                            downloaderRepository.updateStatus(itemId, DownloadCompletionStatus.FAILED)
                            logRepairDownloadFailure(itemId)
                            emitUpdateLaneFailure(itemId)
                            cleanupDownloadResources(itemId)
                            stopCompletionMonitoring(itemId)
                        }
                        // Cancellation only logs and keeps the monitor running. Status changes for
                        // cancels are made by cancelItem.
                        DownloadCompletionResult.Cancelled -> logger.d(TAG, "Download for $itemId was canceled")
                    }
                }
        }
    }

    /**
     * Stop completion monitoring for an item
     */
    private fun stopCompletionMonitoring(itemId: String) {
        completionMonitorJobs[itemId]?.cancel()
        completionMonitorJobs.remove(itemId)
        logger.d(TAG, "Stopped completion monitoring for $itemId")
    }

    /**
     * Sweep orphaned staging dirs on startup
     */
    private suspend fun sweepOrphanedStaging() {
        // rethrowIfCancellation is called first. Any other failure is only logged, so startup goes
        // on to observe the queue.
        try {
            // Get current queue items
            val currentQueue = downloaderRepository.getQueuedDownloadsFlow().firstOrNull() ?: emptyList()

            // The use case receives a single queue snapshot, or an empty list when the flow yields
            // nothing.
            sweepOrphanedStagingUseCase(currentQueue)
        } catch (e: Exception) {
            rethrowIfCancellation(e)
            logger.e(TAG, "Failed to sweep orphaned staging dirs", e)
        }
    }

    private suspend fun recoverStuckDownloads() {
        // This reads only the first emission. Null means the flow completed without emitting.
        val downloadQueue = downloaderRepository.getQueuedDownloadsFlow().firstOrNull()
        if (downloadQueue == null) {
            logger.d(TAG, "No download queue found for recovery")
            return
        }
        
        // At startup both monitor maps are empty and no install is running, so nothing in this
        // instance would advance items in these states. DOWNLOADED items are also downloaded again
        // rather than installed.
        val stuckDownloads = downloadQueue.filter { item ->
            item.completionStatus == DownloadCompletionStatus.IN_PROGRESS
                || item.completionStatus == DownloadCompletionStatus.DOWNLOADED
                || item.completionStatus == DownloadCompletionStatus.INSTALLING
        }

        logger.d(TAG, "Found ${stuckDownloads.size} stuck downloads")

        stuckDownloads.forEach { item ->
            logger.d(TAG, "Recovering stuck download: ${item.id}")
            // Each item has its own try, so one failure does not stop the rest. If the platform
            // cancel throws, that item keeps its old status and progress.
            try {
                // Cancel the platform download
                cancelDownloadForItemUseCase(item.id)
                // Reset status to QUEUED for re-download
                downloaderRepository.updateStatus(item.id, DownloadCompletionStatus.QUEUED)
                // Reset progress
                downloaderRepository.updateProgress(item.id, 0f)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Log but don't fail recovery for individual items
                logger.w(TAG, "Failed to cancel platform download for ${item.id}: ${e.message}", e)
            }
        }
    }
}
