/*
 * Builds the Discover screen's list of scene collections as a flow that updates whenever the
 * catalog, the collection showcase, the user's installed or queued scenes, the subscription state
 * or the app language changes. The inventory, download-queue and subscription streams are first
 * reduced to ID sets and a flag and merged into one UserState. That state is then combined with
 * the catalog, the showcase entries and the language tag. Each emission regroups catalog scenes by
 * collection, computes per-collection download and install figures, and orders the result using
 * the showcase.
 */
package com.evnovel.evnovel.discover.domain.useCase

import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogScenesUseCase
import com.evnovel.evnovel.collectionShowcase.domain.models.CollectionShowcaseEntry
import com.evnovel.evnovel.collectionShowcase.domain.useCase.ObserveCollectionShowcaseUseCase
import com.evnovel.evnovel.core.domain.collections.orderCollections
import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.domain.localization.resolveLocalizedOrNull
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.discover.domain.models.DiscoverCollection
import com.evnovel.evnovel.discover.domain.models.toDiscoverScene
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.subscription.domain.models.UserInfo
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock

/**
 * The language flow and the time-zone provider have defaults but can be replaced in the
 * constructor; the time zone is read again on every rebuild rather than once.
 */
class ObserveDiscoverCollectionsUseCase(
    private val observeCatalogScenesUseCase: ObserveCatalogScenesUseCase,
    private val observeInventoryScenesUseCase: ObserveInventoryScenesUseCase,
    private val observeCollectionShowcaseUseCase: ObserveCollectionShowcaseUseCase,
    private val observeQueuedDownloadsUseCase: ObserveQueuedDownloadsUseCase,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
    private val clock: Clock,
    private val logger: ILogger,
    private val isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
    private val effectiveLanguageTagFlow: Flow<String> = AppLocale.effectiveLanguageTagFlow,
    private val timeZone: () -> TimeZone = { TimeZone.currentSystemDefault() },
) {
    operator fun invoke(): Flow<List<DiscoverCollection>> {
        // The playlists check runs once per invoke call, so a flow that is already being collected
        // does not react if the flag changes later.
        if (!isPlaylistsEnabled()) return flowOf(emptyList())

        val catalogScenesFlow = observeCatalogScenesUseCase().CatalogScenesFlow()

        // Map to plain HashSets at the flow boundary.
        val installedSceneIdsFlow = observeInventoryScenesUseCase()
            .InstalledSceneIdsFlow()
            .distinctUntilChanged()

        // Only queue items whose completion status reports active are kept, so finished or
        // inactive items do not block a scene from being offered for download.
        val activeDownloadIdsFlow = observeQueuedDownloadsUseCase()
            .ActiveDownloadIdsFlow()
            .distinctUntilChanged()

        // A null UserInfo counts as having no subscription.
        val hasOpenWorldsFlow = getSubscriptionUserInfoFlowUseCase()
            .HasOpenWorldsFlow()
            .distinctUntilChanged()

        // combine waits until each of the three sources has emitted at least once before producing
        // a UserState.
        val userStateFlow = combine(
            installedSceneIdsFlow,
            activeDownloadIdsFlow,
            hasOpenWorldsFlow,
            ::UserState,
        )

        // Nothing is emitted until all four sources have produced a value, and
        // distinctUntilChanged drops a rebuild whose list equals the previous one.
        return combine(
            catalogScenesFlow,
            observeCollectionShowcaseUseCase(),
            userStateFlow,
            effectiveLanguageTagFlow,
            ::buildCollections,
        ).distinctUntilChanged()
    }

    private fun buildCollections(
        catalogScenes: List<Scene>,
        showcase: List<CollectionShowcaseEntry>,
        userState: UserState,
        languageTag: String,
    ): List<DiscoverCollection> {
        val showcaseById = showcase.associateBy { it.id }
        // The date is taken fresh on each rebuild, so a collection stops being new on the first
        // rebuild after its window ends.
        val today = clock.now().toLocalDateTime(timeZone()).date

        // Scenes of the default collection are left out. Grouping uses SceneCollection equality,
        // and every group holds at least one scene, which the image fallback below relies on.
        val collections = catalogScenes
            .filterNot { it.sceneCollection.id == SceneCollection.DEFAULT.id }
            .groupBy { it.sceneCollection }
            .map { (collection, scenes) ->
                val sorted = scenes.sortedBy { it.sortOrder }
                collection.toDiscoverCollection(
                    scenes = sorted,
                    entry = showcaseById[collection.id],
                    userState = userState,
                    languageTag = languageTag,
                    today = today,
                )
            }

        // orderCollections receives the showcase IDs in showcase order along with selectors for ID
        // and sortOrder, and the wrapper is removed afterwards.
        return orderCollections(
                collections,
                showcaseIds = showcase.map { it.id },
                id = { it.collection.id },
                sortOrder = { it.sortOrder },
            )
            .map { it.collection }
    }

    private fun SceneCollection.toDiscoverCollection(
        scenes: List<Scene>,
        entry: CollectionShowcaseEntry?,
        userState: UserState,
        languageTag: String,
        today: LocalDate,
    ): OrderableCollection {
        // Keep the not-installed scenes and split them once into "downloadable"
        // and "not downloadable".
        val available = scenes.filterNot { it.id in userState.installedSceneIds }
        // For example, with 5 scenes of which 2 are installed, available holds 3 and
        // installedCount is 2.
        val installedCount = scenes.size - available.size
        // blocked holds not-installed scenes that are either premium without a subscription or
        // already queued, so a queued premium scene is counted there only once.
        val (downloadable, blocked) = available.partition { scene ->
            when {
                // Premium scenes are not downloadable without a subscription.
                !userState.hasOpenWorlds && scene.isPremium -> false
                // Already in the active downloads queue.
                scene.id in userState.activeDownloadIds -> false
                else -> true
            }
        }

        val collection = DiscoverCollection(
            id = id,
            name = resolveLocalized(displayName, languageCode = languageTag),
            displayName = displayName,
            // Fall back to the first scene's image when the showcase entry has none.
            imageUrl = entry?.imageUrl ?: scenes.first().sceneImageUrl,
            description = entry?.description?.let { resolveLocalizedOrNull(it, languageTag) },
            isNew = entry?.releasedOn?.let { it.isNew(today) } ?: false,
            isOnDevice = available.isEmpty(),
            sceneCount = scenes.size,
            installedCount = installedCount,
            scenes = scenes.map { scene ->
                scene.toDiscoverScene(isDownloaded = scene.id in userState.installedSceneIds)
            },
            downloadableSceneIds = downloadable.map { it.id },
            // Not installed premium scenes, counted only for users without a subscription.
            needsOpenWorldsCount = if (userState.hasOpenWorlds) 0 else blocked.count { it.isPremium },
            // True when any scene of the collection is in the active downloads queue.
            hasActiveDownloads = scenes.any { it.id in userState.activeDownloadIds },
        )

        return OrderableCollection(sortOrder = sortOrder, collection = collection)
    }

    private fun kotlinx.datetime.LocalDate.isNew(today: kotlinx.datetime.LocalDate): Boolean {
        // daysUntil from the release date to today gives the days since release. A release 10 days
        // ago gives 10 and is new, a future date gives a negative number, and 31 days falls
        // outside the window.
        val days = daysUntil(today)
        return days in 0..NEW_FOR_DAYS
    }

    // Carries the collection's own sortOrder next to the built model so that orderCollections can
    // sort without it being part of DiscoverCollection.
    private data class OrderableCollection(
        val sortOrder: Long,
        val collection: DiscoverCollection,
    )

    // Backed by HashSets so the contains checks in toDiscoverCollection stay cheap.
    private data class UserState(
        val installedSceneIds: Set<String>,
        val activeDownloadIds: Set<String>,
        val hasOpenWorlds: Boolean,
    )

    // A failed catalog load is logged and becomes an empty list, so the flow keeps running and
    // emits no collections instead of ending with an error.
    private fun Flow<Result<List<Scene>, DataError>>.CatalogScenesFlow(): Flow<List<Scene>> = map { result ->
        when (result) {
            is Result.Success -> result.data
            is Result.Error -> {
                logger.d(TAG, "Error loading catalog scenes: ${result.error}")
                emptyList()
            }
        }
    }

    // The set is presized to the number of scenes, and duplicate IDs collapse into one entry.
    private fun Flow<List<InventoryScene>>.InstalledSceneIdsFlow(): Flow<HashSet<String>> = map { scenes ->
        HashSet<String>(scenes.size).also { set -> scenes.forEach { set.add(it.id) } }
    }

    private fun Flow<List<QueuedDownloadItem>>.ActiveDownloadIdsFlow(): Flow<HashSet<String>> = map { items ->
        HashSet<String>(items.size).also { set ->
            items
                .filter { it.completionStatus.isActive() }
                .forEach { set.add(it.id) }
        }
    }

    private fun Flow<UserInfo?>.HasOpenWorldsFlow(): Flow<Boolean> = map { it?.hasValidSubscription ?: false }

    private companion object {
        const val TAG = "ObserveDiscoverCollectionsUseCase"
        /**
         * The range check is inclusive, so a collection counts as new from its release day through
         * day 30.
         */
        const val NEW_FOR_DAYS = 30
    }
}
