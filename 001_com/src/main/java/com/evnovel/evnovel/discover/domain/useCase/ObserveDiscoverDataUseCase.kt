/*
 * Builds one stream of Discover screen state by merging catalog, inventory, subscription, update,
 * download-queue, showcase and connectivity flows. Scenes, ambiences and one-shots each take the
 * same path: the catalog Result flow is unwrapped, with errors logged and dropped, then combined
 * with the matching inventory flow to mark downloaded items, then hashed and deduplicated by that
 * hash. Subscription, update, queue, dialog and showcase data are folded into one OtherInfo flow.
 * invoke joins the three content flows, OtherInfo and connectivity, so nothing is emitted until
 * every one of those five sources has produced a value.
 */
package com.evnovel.evnovel.discover.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogScenesUseCase
import com.evnovel.evnovel.collectionShowcase.domain.useCase.ObserveCollectionShowcaseUseCase
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.openWorlds.isEntitled
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverData
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.domain.models.toDiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.toDiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.models.toDiscoverScene
import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.downloader.domain.model.isUpdateDownloadFailed
import com.evnovel.evnovel.downloader.domain.useCase.ObserveIsUpdateDialogDismissedUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class ObserveDiscoverDataUseCase(
    private val observeInventoryScenesUseCase: ObserveInventoryScenesUseCase,
    private val observeInventoryAmbienceEffectsUseCase:
    ObserveInventoryAmbienceEffectsUseCase,
    private val observeInventoryOneShotsUseCase:
    ObserveInventoryOneShotsUseCase,
    private val observeCatalogScenesUseCase: ObserveCatalogScenesUseCase,
    private val observeCatalogAmbiencesUseCase: ObserveCatalogAmbiencesUseCase,
    private val observeCatalogOneShotsUseCase: ObserveCatalogOneShotsUseCase,
    private val getSubscriptionUserInfoFlowUseCase:
    GetSubscriptionUserInfoFlowUseCase,
    private val observeUpdateAvailableUseCase:
    ObserveUpdateAvailableUseCase,
    private val observeQueuedDownloadsUseCase: ObserveQueuedDownloadsUseCase,
    private val observeIsUpdateDialogDismissedUseCase:
    ObserveIsUpdateDialogDismissedUseCase,
    private val observeCollectionShowcaseUseCase: ObserveCollectionShowcaseUseCase,
    private val connectivityProvider: IConnectivityProvider,
    private val logger: ILogger
) {

    companion object {
        /**
         * Log tag used only when a catalog flow reports a Result.Error.
         */
        private const val TAG = "ObserveDiscoverDataUseCase"
    }

    /**
     * Each call builds a new cold flow chain, so every collector subscribes to all upstream use
     * cases on its own. Because combine waits for a first value from each source, a catalog flow
     * that only ever yields errors keeps its resolved flow silent, and no DiscoverData is emitted.
     */
    operator fun invoke(): Flow<DiscoverData> {
        val scenes = resolveScenes()
        val ambiences = resolveAmbiences()
        val oneShots = resolveOneShots()
        // hasTownScene looks only at the catalog-derived scenes. If the catalog has no
        // scene with that id, it stays false even when the inventory holds it.
        return combine(
            scenes,
            ambiences,
            oneShots,
            resolveOtherInfo(),
            connectivityProvider.connectivityStatus
        ) {discScenes, discAmbiences, discOneShots, other, connectivityStatus ->
            DiscoverData(
                scenes = discScenes.scenes,
                scenesHash = discScenes.hash,
                ambienceEffects = discAmbiences.ambienceEffects,
                ambienceEffectsHash = discAmbiences.hash,
                oneShots = discOneShots.oneShots,
                oneShotsHash = discOneShots.hash,
                hasValidSubscription = other.hasValidSubscription,
                isUpdateAvailable = other.isUpdateAvailable,
                hasTownScene = discScenes.scenes.any { scene ->
                    scene.id == "FE_A_Town" && scene.isDownloaded
                },
                queuedDownloads = other.queuedDownloads,
                totalProgress = other.totalProgress,
                isDownloadingUpdate = other.isDownloadingUpdate,
                isUpdateDownloadFailed = other.isUpdateDownloadFailed,
                isUpdateDialogDismissed = other.isUpdateDialogDismissed,
                connectivityStatus = connectivityStatus,
                showcaseCollectionIds = other.showcaseCollectionIds,
            )
        }
    }

    /**
     * Merges catalog scenes with the installed inventory; the catalog decides which scenes appear
     * and in what order.
     */
    private fun resolveScenes(): Flow<ScenesWithHash> {
        val inventory = observeInventoryScenesUseCase()
        val catalog = observeCatalogScenesUseCase()
            .transform { catalogResult ->
                when (catalogResult) {
                    is Result.Success ->
                        emit(catalogResult.data)
                    is Result.Error ->
                        logger.e(TAG, "${catalogResult.error}")
                }
            }
        // Inventory scenes that are missing from the catalog are left out. For example, catalog
        // [A, B] and inventory [B, C] give A not downloaded, B downloaded, and no C.
        return catalog.combine(inventory) { catalogScenes, inventoryScenes ->
            val inventoryIds = inventoryScenes.mapTo(HashSet(inventoryScenes.size)) {
                it.id
            }
            val discoverScenes = catalogScenes.map { catalogScene ->
                catalogScene.toDiscoverScene(
                    isDownloaded = catalogScene.id in inventoryIds
                )
            }
            ScenesWithHash(discoverScenes, hashDiscoverScenes(discoverScenes))
        }.distinctUntilChanged { prev, new -> prev.hash == new.hash }
    }

    /**
     * Pairs the list with its precomputed hash so distinctUntilChanged compares one Int instead of
     * whole lists.
     */
    private data class ScenesWithHash(val scenes: List<DiscoverScene>, val hash: Int)

    /**
     * Same catalog-plus-inventory path as resolveScenes, applied to ambience effects.
     */
    private fun resolveAmbiences(): Flow<AmbiencesWithHash> {
        val inventory = observeInventoryAmbienceEffectsUseCase()
        val catalogAmbiences = observeCatalogAmbiencesUseCase()
            .transform { catalogAmbiencesResult ->
                when (catalogAmbiencesResult) {
                    is Result.Success ->
                        emit(catalogAmbiencesResult.data)
                    is Result.Error ->
                        logger.e(TAG, "${catalogAmbiencesResult.error}")
                }
            }

        /**
         * Output order follows the catalog, and installed ambiences absent from the catalog are
         * dropped.
         */
        return catalogAmbiences.combine(inventory) { catalog, installed ->
            val inventoryIds = installed.mapTo(HashSet(installed.size)) { it.id }
            val discoverList = catalog.map {
                it.toDiscoverAmbienceSoundEffect(
                    isDownloaded = it.id in inventoryIds
                )
            }
            AmbiencesWithHash(discoverList, hashDiscoverAmbiences(discoverList))
        }
            .distinctUntilChanged { old, new -> old.hash == new.hash }
    }

    private data class AmbiencesWithHash(
        val ambienceEffects: List<DiscoverAmbienceSoundEffect>,
        val hash: Int
    )

    /**
     * Same path again for one-shot effects, keyed by id against the installed one-shots.
     */
    private fun resolveOneShots(): Flow<OneShotsWithHash> {
        val inventoryOneShots = observeInventoryOneShotsUseCase()
        val catalogOneShots = observeCatalogOneShotsUseCase()
            .transform { catalogOneShotsResult ->
                when (catalogOneShotsResult) {
                    is Result.Success ->
                        emit(catalogOneShotsResult.data)
                    is Result.Error ->
                        logger.e(TAG, "${catalogOneShotsResult.error}")
                }
            }

        return catalogOneShots.combine(inventoryOneShots) { catalog, installed ->
            val inventoryIds = installed.mapTo(HashSet(installed.size)) { it.id }
            val discoverList = catalog
                .map {
                    it.toDiscoverOneShotSoundEffect(
                        isDownloaded = it.id in inventoryIds
                    )
                }
            // The hash covers only id, tags and isDownloaded, so the dedupe below ignores every
            // other one-shot field.
            OneShotsWithHash(discoverList, hashDiscoverOneShots(discoverList))
        }.distinctUntilChanged { old, new -> old.hash == new.hash }
    }

    private data class OneShotsWithHash(
        val oneShots: List<DiscoverOneShotSoundEffect>,
        val hash: Int
    )

    /**
     * Collects the non-content state. Only the showcase ids are deduplicated here; any emission
     * from the other four sources produces a fresh OtherInfo.
     */
    private fun resolveOtherInfo(): Flow<OtherInfo> {
        val subscriptionInfo = getSubscriptionUserInfoFlowUseCase()
        val updateAvailability = observeUpdateAvailableUseCase()
        val queuedDownloads = observeQueuedDownloadsUseCase()
        val updateDialogDismissed = observeIsUpdateDialogDismissedUseCase()

        /**
         * Reduces the showcase to its ids and dedupes them, so showcase updates that keep the same
         * ids do not trigger a recompute.
         */
        val activeCollectionIds = observeCollectionShowcaseUseCase().map { showcase ->
            showcase.map { it.id }
        }.distinctUntilChanged()

        return combine(
            subscriptionInfo,
            updateAvailability,
            queuedDownloads,
            updateDialogDismissed,
            activeCollectionIds
        ) { subInfo, updateStatus, queue, isDialogDismissed, ids ->

            val activeDownloads = queue.filter { it.isDownloading }
            // Progress is the mean over items that are currently downloading; queued but idle
            // items don't pull it down. Example: active progresses 0.2 and 0.6 give 0.4, and an
            // empty active list gives 0f instead of averaging nothing.
            val progress = if (activeDownloads.isNotEmpty()) {
                activeDownloads.map { it.progress }.average().toFloat()
            } else {
                0f
            }

            OtherInfo(
                hasValidSubscription = subInfo.isEntitled(),
                isUpdateAvailable = updateStatus == UpdateAvailability.UPDATE_AVAILABLE,
                queuedDownloads = queue,
                totalProgress = progress,
                isDownloadingUpdate = activeDownloads.any { it.contentType == DownloaderContentType.UPDATE },
                isUpdateDownloadFailed =
                queue.isUpdateDownloadFailed(),
                isUpdateDialogDismissed = isDialogDismissed,
                showcaseCollectionIds = ids
            )
        }
    }

    /**
     * Intermediate bundle for the second half of DiscoverData; unlike the content lists it carries
     * no hash and is not deduplicated.
     */
    private data class OtherInfo(
        val hasValidSubscription: Boolean,
        val isUpdateAvailable: Boolean,
        val queuedDownloads: List<QueuedDownloadItem>,
        val totalProgress: Float,
        val isDownloadingUpdate: Boolean,
        val isUpdateDownloadFailed: Boolean,
        val isUpdateDialogDismissed: Boolean,
        val showcaseCollectionIds: List<String>
    )

    /**
     * Order-independent fingerprint: sorting by id first makes a reordered catalog hash the same.
     * Each step is 31 * acc + hash(id) + 31 * hash(tags) + 31 * hash(isDownloaded), so two scenes
     * with parts h1 and h2 give 31 * h1 + h2. Int arithmetic wraps silently on overflow, and the
     * stable sort keeps input order among equal ids.
     */
    private fun hashDiscoverScenes(scenes: List<DiscoverScene>): Int =
        scenes.asSequence()
            .sortedBy { it.id }
            .fold(0) { acc, s ->
                31 * acc + s.id.hashCode() + 31 * s.tags.hashCode() +
                    31 * s.isDownloaded.hashCode()
            }

    /**
     * Same formula as hashDiscoverScenes, over ambience effects.
     */
    private fun hashDiscoverAmbiences(list: List<DiscoverAmbienceSoundEffect>): Int =
        list.asSequence()
            .sortedBy { it.id }
            .fold(0) { acc, a ->
                31 * acc + a.id.hashCode() + 31 * a.tags.hashCode() +
                    31 * a.isDownloaded.hashCode()
            }

    /**
     * Same formula again for one-shots, so all three content flows dedupe on identical rules.
     */
    private fun hashDiscoverOneShots(list: List<DiscoverOneShotSoundEffect>): Int =
        list.asSequence()
            .sortedBy { it.id }
            .fold(0) { acc, o ->
                31 * acc + o.id.hashCode() + 31 * o.tags.hashCode() +
                    31 * o.isDownloaded.hashCode()
            }
}
