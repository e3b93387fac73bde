package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.domain.filters.FilterState
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.domain.models.FeaturedItem
import com.evnovel.evnovel.discover.presentation.models.AmbienceGroup
import com.evnovel.evnovel.discover.presentation.models.CollectionTileModel
import com.evnovel.evnovel.discover.presentation.models.OneShotGroup
import com.evnovel.evnovel.discover.presentation.models.SceneGroup
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState

/**
 * Derived values below are getters, not constructor properties, so they are recomputed on each
 * read and take no part in equals, hashCode or copy. selectedTabIndex is expected in 0..2; any
 * other value disables bulk download.
 */
data class DiscoverState(
    val selectedTabIndex: Int = 0, // 0: Scenes, 1: Ambience, 2: One-Shots

    val error: String? = null,
    val isInitialLoading: Boolean = true,
    val isNetworkConnected: Boolean = false,
    val isDemoMode: Boolean = false,
    val unreadAnnouncementsCount: Int = 0,
    val isInventoryUpdateAvailable: Boolean = false,
    val isUpdateDialogDismissed: Boolean = false,
    val isDownloadingUpdate: Boolean = false,
    val isUpdateDownloadFailed: Boolean = false,

    // Filters
    val filteredSceneIds: Set<String> = emptySet(),
    val sceneFilters: List<Filter> = emptyList(),
    val scenes: List<DiscoverScene> = emptyList(),
    val groupedScenes: List<SceneGroup> = emptyList(),
    val showcaseCollectionIds: List<String> = emptyList(),

    val filteredAmbienceIds: Set<String> = emptySet(),
    val ambienceFilters: List<Filter> = emptyList(),
    val ambiences: List<DiscoverAmbienceSoundEffect> = emptyList(),
    val groupedAmbiences: List<AmbienceGroup> = emptyList(),

    val filteredOneShotIds: Set<String> = emptySet(),
    val oneShotFilters: List<Filter> = emptyList(),
    val oneShots: List<DiscoverOneShotSoundEffect> = emptyList(),
    val groupedOneShots: List<OneShotGroup> = emptyList(),
    val featuredItems: List<FeaturedItem> = emptyList(),
    val collections: List<CollectionTileModel> = emptyList(),

    // Whether the user has any active subscription entitlement.
    val hasActiveSubscriptionEntitlement: Boolean = false,
    val hasTownScene: Boolean = false,
    val showMixedAlertDialog: Boolean = false,
    val freeContentInSelected: Boolean = true,
    // Bulk download waiting for the user's confirmation.
    val pendingBulkDownloadIds: List<String> = emptyList(),
    val pendingBulkDownloadCollection: SceneCollection? = null,

    // Discover download queue
    val queuedDownloadItems: List<QueuedDownloadItem> = emptyList(),
    val queuedDownloadsTotalBytes: Long = 0L,
    val overallProgress: Float = 0f,

    // Tutorial state
    val tutorialState: TutorialServiceState = TutorialServiceState(),

    // Per-row preview playback: id of the scene currently previewing (null when
    // nothing is previewing) and the preview's playback state.
    val previewSceneId: String? = null,
    val previewPlaybackState: PlaybackState = PlaybackState.IDLE,

    // Scene pending removal from the device and its confirmation dialog.
    val sceneIdToRemove: String? = null,
    val showRemoveDialog: Boolean = false,
    // Playlists referencing the scene; null until known.
    val removeScenePlaylistChoice: PlaylistRemovalChoice? = null,
    // True while the removal is running.
    val showRemovalSpinner: Boolean = false,

    // Ambience or one-shot pending removal from the device.
    val soundEffectToRemove: SoundEffectToRemove? = null,
    val removeSoundEffectPlaylistChoice: PlaylistRemovalChoice? = null,
    // Per-row plus-button state for ambiences and one-shots.
    val isSceneSelected: Boolean = false,
    val sfxIdsInCurrentScene: Set<String> = emptySet(),
    val sfxIdsInAllScenes: Set<String> = emptySet(),
    // Total size in bytes of the items passing the current search and filters.
    val filteredDownloadSizeBytes: Long = 0L,
) {
    /** Collection tiles for the carousel, capped at [CAROUSEL_COLLECTION_COUNT]. */
    val carouselCollections: List<CollectionTileModel>
        get() = collections.take(CAROUSEL_COLLECTION_COUNT)

    /** IDs currently being downloaded or queued in Discover. */
    val activeDownloadIds: Set<String>
        get() = queuedDownloadItems
            .filter { it.completionStatus.isActive() }
            .mapTo(HashSet(queuedDownloadItems.size)) { it.id }

    /**
     * True when every scene in the visible (filter + search) set is already
     * downloaded OR is currently being downloaded.
     */
    val areAllFilteredScenesDownloaded: Boolean
        get() {
            // activeDownloadIds builds a new set on every read, so it is read once here rather
            // than once per scene. Only items whose completionStatus is active count; finished or
            // failed ones do not.
            val active = activeDownloadIds
            // all() on an empty list is true, so when nothing passes the filters this reports "all
            // downloaded" and the bulk button stays hidden. Ids in filteredSceneIds with no
            // matching scene are ignored.
            return scenes
                .filter { it.id in filteredSceneIds }
                .all { it.isDownloaded || it.id in active }
        }

    /**
     * True when every ambience in the visible (filter + search) set is
     * already downloaded OR is currently being downloaded. See [areAllFilteredScenesDownloaded].
     */
    val areAllFilteredAmbiencesDownloaded: Boolean
        get() {
            // Read once for the same reason as in the scenes check.
            val active = activeDownloadIds
            return ambiences
                .filter { it.id in filteredAmbienceIds }
                .all { it.isDownloaded || it.id in active }
        }

    /**
     * True when every one-shot in the visible (filter + search) set is
     * already downloaded OR is currently being downloaded. See [areAllFilteredScenesDownloaded].
     */
    val areAllFilteredOneShotsDownloaded: Boolean
        get() {
            // Read once for the same reason as in the scenes check.
            val active = activeDownloadIds
            return oneShots
                .filter { it.id in filteredOneShotIds }
                .all { it.isDownloaded || it.id in active }
        }

    /** Whether the bulk download button should appear for the current tab. */
    val isBulkDownloadAvailable: Boolean
        get() = when (selectedTabIndex) {
            // Shown only when at least one filter is SELECTED, so a search alone never enables it.
            // Example: one filter selected, three visible scenes, two downloaded and one actively
            // queued gives false.
            0 -> sceneFilters.any { it.filterState == FilterState.SELECTED } && !areAllFilteredScenesDownloaded
            // Same rule as the scenes tab, applied to ambience filters and ids.
            1 -> ambienceFilters.any { it.filterState == FilterState.SELECTED } && !areAllFilteredAmbiencesDownloaded
            // Same rule as the scenes tab, applied to one-shot filters and ids.
            2 -> oneShotFilters.any { it.filterState == FilterState.SELECTED } && !areAllFilteredOneShotsDownloaded
            else -> false
        }

    // Private, so the carousel cap is only reachable through carouselCollections; take() returns
    // every tile when fewer than six exist.
    private companion object {
        /** Maximum number of collection tiles rendered in the carousel. */
        const val CAROUSEL_COLLECTION_COUNT = 6
    }
}
