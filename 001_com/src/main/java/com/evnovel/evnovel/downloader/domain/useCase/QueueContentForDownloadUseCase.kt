/*
 * Turns discover content and catalog updates into entries in the download queue. Each queue method
 * reads one snapshot of the queue and skips content that is already downloaded or already queued.
 * It then logs analytics and adds the new items in one batch. Finally, it asks the repository to
 * retry the items that the snapshot showed as FAILED. queueUpdate collects the update metadata and
 * caches it under the id "updates" before queueing a single update item. It checks the update and
 * repair lane before and after collecting, so a second update is not queued.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.model.CollectionDownloadContext
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.firstOrNull

/**
 * Collects into a hash set the ids of items whose status is FAILED. The retry loops then test
 * membership in constant time.
 */
internal fun List<QueuedDownloadItem>.failedIds(): Set<String> =
    filter { it.completionStatus == DownloadCompletionStatus.FAILED }
        .mapTo(HashSet()) { it.id }

/**
 * queueScenes, queueAmbiences and queueOneShots share the same steps and differ only in content
 * type, image field and analytics events. Only queueScenes logs a collection event.
 */
class QueueContentForDownloadUseCase(
    private val getDownloadMetadataForUpdatesUseCase: GetDownloadMetadataForUpdatesUseCase,
    private val downloaderRepository: IDownloaderRepository,
    private val getAnalyticsContentNameUseCase: GetAnalyticsContentNameUseCase,
    private val analytics: IAnalytics,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "QueueContentForDownloadUseCase"
    }

    /**
     * When collection is non-null and at least one scene is newly queued, one CollectionDownload
     * event is logged in addition to the per-scene events.
     */
    suspend fun queueScenes(
        scenes: List<DiscoverScene>,
        downloadSource: DownloadSource,
        collection: CollectionDownloadContext? = null
    ) {
        // Takes the queue's first emission as a snapshot. If the flow completes without emitting,
        // the snapshot is an empty list.
        val currentDownloadQueue = downloaderRepository.getQueuedDownloadsFlow().firstOrNull().orEmpty()
        // A scene already in the snapshot is excluded whatever its status, including FAILED. For
        // example, with A downloaded, B queued as FAILED and C new, only C is queued here, and B
        // is handled by the retry loop below.
        val scenesToQueue = scenes.filterNot { scene ->
            scene.isDownloaded || currentDownloadQueue.any { it.id == scene.id }
        }
        // New items start QUEUED with progress 0 and size 0. The title is resolved from the name
        // map, with the map's first value, or an empty string when the map is empty, passed to
        // resolveLocalized.
        val queuedItems = scenesToQueue.map { scene ->
            QueuedDownloadItem(
                id = scene.id,
                contentType = DownloaderContentType.SCENE,
                imageUrl = scene.sceneImageUrl,
                title = scene.name.resolveLocalized(scene.name.values.firstOrNull().orEmpty()),
                downloadSizeBytes = 0L,
                progress = 0f,
                completionStatus = DownloadCompletionStatus.QUEUED
            )
        }
        // Analytics and addToQueue run only when there is something new to queue, so an empty
        // batch logs nothing.
        if (queuedItems.isNotEmpty()) {
            // sceneCount counts only the newly queued scenes. With 5 scenes of which 2 are
            // downloaded and 1 is already queued, it is 2.
            collection?.let {
                analytics.logEvent(
                    AnalyticsEvent.CollectionDownload(
                        collectionId = it.collectionId,
                        collectionName = getAnalyticsContentNameUseCase.englishName(it.collectionName),
                        sceneCount = scenesToQueue.size,
                        downloadSizeBytes = it.downloadSizeBytes
                    )
                )
            }
            // Initiated events are logged for every new scene before the batch is added to the
            // repository.
            scenesToQueue.forEach { scene ->
                analytics.logEvent(
                    AnalyticsEvent.SceneDownloadInitiated(
                        scene.id,
                        getAnalyticsContentNameUseCase.englishName(scene.name),
                        downloadSource,
                        scene.isPremium
                    )
                )
            }
            // All new items go to the repository in one call.
            downloaderRepository.addToQueue(queuedItems)
        }
        // Previously failed downloads that are still missing get retried
        val failedIds = currentDownloadQueue.failedIds()
        // The failed ids come from the snapshot taken before addToQueue, so they never include
        // items added by this call. The retry event is logged only when retryFailed returns true.
        scenes.filter { !it.isDownloaded && it.id in failedIds }.forEach { scene ->
            if (downloaderRepository.retryFailed(scene.id)) {
                analytics.logEvent(
                    AnalyticsEvent.SceneDownloadRetried(
                        scene.id,
                        getAnalyticsContentNameUseCase.englishName(scene.name),
                        downloadSource,
                        scene.isPremium
                    )
                )
            }
        }
    }

    /**
     * Follows the same steps as queueScenes, with AMBIENCE items, icon URLs and ambience events,
     * and without a collection event.
     */
    suspend fun queueAmbiences(
        ambiences: List<DiscoverAmbienceSoundEffect>,
        downloadSource: DownloadSource
    ) {
        // Snapshot of the queue; empty if the flow emits nothing.
        val currentDownloadQueue = downloaderRepository.getQueuedDownloadsFlow().firstOrNull().orEmpty()
        val ambiencesToQueue = ambiences.filterNot { ambience ->
            ambience.isDownloaded || currentDownloadQueue.any { it.id == ambience.id }
        }
        val queuedItems = ambiencesToQueue.map { ambience ->
            QueuedDownloadItem(
                id = ambience.id,
                contentType = DownloaderContentType.AMBIENCE,
                imageUrl = ambience.iconUrl,
                title = ambience.name.resolveLocalized(ambience.name.values.firstOrNull().orEmpty()),
                downloadSizeBytes = 0L,
                progress = 0f,
                completionStatus = DownloadCompletionStatus.QUEUED
            )
        }
        // Initiated events are logged per new ambience, and then the batch is added once.
        if (queuedItems.isNotEmpty()) {
            ambiencesToQueue.forEach { ambience ->
                analytics.logEvent(
                    AnalyticsEvent.AmbienceDownloadInitiated(
                        ambience.id,
                        getAnalyticsContentNameUseCase.englishName(ambience.name),
                        downloadSource,
                        ambience.isPremium
                    )
                )
            }
            downloaderRepository.addToQueue(queuedItems)
        }
        // Ids that were FAILED in the earlier snapshot, rechecked below against isDownloaded.
        val failedIds = currentDownloadQueue.failedIds()
        // Each failed, still-missing ambience is retried, and the event is logged only when the
        // repository reports success.
        ambiences.filter { !it.isDownloaded && it.id in failedIds }.forEach { ambience ->
            if (downloaderRepository.retryFailed(ambience.id)) {
                analytics.logEvent(
                    AnalyticsEvent.AmbienceDownloadRetried(
                        ambience.id,
                        getAnalyticsContentNameUseCase.englishName(ambience.name),
                        downloadSource,
                        ambience.isPremium
                    )
                )
            }
        }
    }

    /**
     * Follows the same steps as queueAmbiences, with ONE_SHOT items and one-shot events.
     */
    suspend fun queueOneShots(
        oneShots: List<DiscoverOneShotSoundEffect>,
        downloadSource: DownloadSource
    ) {
        // Snapshot of the queue; empty if the flow emits nothing.
        val currentDownloadQueue = downloaderRepository.getQueuedDownloadsFlow().firstOrNull().orEmpty()
        val oneShotsToQueue = oneShots.filterNot { soundEffect ->
            soundEffect.isDownloaded || currentDownloadQueue.any { it.id == soundEffect.id }
        }
        val queuedItems = oneShotsToQueue.map { soundEffect ->
            QueuedDownloadItem(
                id = soundEffect.id,
                contentType = DownloaderContentType.ONE_SHOT,
                imageUrl = soundEffect.iconUrl,
                title = soundEffect.name.resolveLocalized(soundEffect.name.values.firstOrNull().orEmpty()),
                downloadSizeBytes = 0L,
                progress = 0f,
                completionStatus = DownloadCompletionStatus.QUEUED
            )
        }
        // Initiated events are logged per new sound effect, and then the batch is added once.
        if (queuedItems.isNotEmpty()) {
            oneShotsToQueue.forEach { soundEffect ->
                analytics.logEvent(
                    AnalyticsEvent.OneShotDownloadInitiated(
                        soundEffect.id,
                        getAnalyticsContentNameUseCase.englishName(soundEffect.name),
                        downloadSource,
                        soundEffect.isPremium
                    )
                )
            }
            downloaderRepository.addToQueue(queuedItems)
        }
        // FAILED ids from the snapshot taken before queueing.
        val failedIds = currentDownloadQueue.failedIds()
        // Retries failed, still-missing sound effects and logs the event only when retryFailed
        // returns true.
        oneShots.filter { !it.isDownloaded && it.id in failedIds }.forEach { soundEffect ->
            if (downloaderRepository.retryFailed(soundEffect.id)) {
                analytics.logEvent(
                    AnalyticsEvent.OneShotDownloadRetried(
                        soundEffect.id,
                        getAnalyticsContentNameUseCase.englishName(soundEffect.name),
                        downloadSource,
                        soundEffect.isPremium
                    )
                )
            }
        }
    }

    /**
     * Returns Success without queueing when an update or repair is already active or when there
     * are no updates. It returns Error only when collecting the metadata fails.
     */
    suspend fun queueUpdate(displayTitle: String): Result<Unit, Error> {
        // This cheap check runs first, so the metadata collection is skipped while a lane is busy.
        if (isUpdateOrRepairLaneActive()) {
            logger.d(TAG, "An update or repair is already queued for download")
            return Result.Success(Unit)
        }

        // An error from the metadata use case is logged and returned as is. A success carrying
        // null means there is nothing to update.
        val updateMetadata = when (val result = getDownloadMetadataForUpdatesUseCase()) {
            is Result.Success -> result.data
            is Result.Error -> {
                logger.e(TAG, "Failed to collect update metadata")
                return Result.Error(result.error)
            }
        }
        if (updateMetadata == null) {
            logger.d(TAG, "No updates available")
            return Result.Success(Unit)
        }

        val manifest = updateMetadata.updateManifest
        val fileTransferItems = updateMetadata.fileTransferItems
        logger.d(
            TAG,
            "Update metadata collected: ${fileTransferItems.size} files to download, " +
                "${manifest.removeSoundBanksIds.size} soundbanks to remove, " +
                "${manifest.removeMediaIds.size} media to remove"
        )

        // The queue may have changed while the metadata was being collected
        if (isUpdateOrRepairLaneActive()) {
            // Treated as success, because the work is already queued by another caller.
            logger.d(TAG, "An update or repair became active while collecting metadata; skipping")
            return Result.Success(Unit)
        }

        logger.d(TAG, "Caching update metadata")
        // The metadata is cached under the same id as the queued item and before that item is
        // added. It is therefore already stored by the time the item appears in the queue flow.
        downloaderRepository.cacheDownloadMetadata(
            itemId = "updates",
            metadata = updateMetadata
        )

        logger.d(TAG, "Adding updates to download queue")
        // Only new or updated sound banks and media count toward the size; removals add nothing.
        // For example, banks of 100 and 200 bytes plus media of 50 bytes give 350.
        val totalDownloadSize = manifest.newOrUpdatedSoundBanks.sumOf { it.sizeBytes } +
            manifest.newOrUpdatedMedia.sumOf { it.sizeBytes }
        val queuedItem = QueuedDownloadItem(
            id = "updates",
            contentType = DownloaderContentType.UPDATE,
            imageUrl = "",
            title = displayTitle,
            downloadSizeBytes = totalDownloadSize,
            progress = 0f,
            completionStatus = DownloadCompletionStatus.QUEUED
        )
        // The single update item starts QUEUED with progress 0 and carries the computed total
        // size.
        downloaderRepository.addToQueue(listOf(queuedItem))
        return Result.Success(Unit)
    }

    /**
     * True when the snapshot holds an "updates" or "repair_inventory" item whose status reports
     * isActive().
     */
    private suspend fun isUpdateOrRepairLaneActive(): Boolean =
        downloaderRepository.getQueuedDownloadsFlow().firstOrNull().orEmpty().any { item ->
            (item.id == "updates" ||
                item.id == "repair_inventory") &&
                item.completionStatus.isActive()
        }
}
