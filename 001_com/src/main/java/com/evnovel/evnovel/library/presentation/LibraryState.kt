/*
 * Holds the immutable UI state for a three-tab library screen covering scenes, ambiences and
 * one-shots. Each tab has its full list, filtered ids, active filters, a grouped display list and
 * a loaded flag. Removal dialogs, subscription, download queue, tutorial and announcement data sit
 * alongside. The derived properties read selectedTabIndex to answer loading and emptiness
 * questions for the active tab only.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudge
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.library.presentation.models.LibraryAmbienceGroup
import com.evnovel.evnovel.library.presentation.models.LibraryOneShotGroup
import com.evnovel.evnovel.library.presentation.models.LibrarySceneGroup
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState

/**
 * With the defaults the state starts on tab 0 with nothing loaded, so isLoadingCurrentTab is true
 * and hasItems is false until hasLoadedScenes and scenes are set.
 */
data class LibraryState(
    val selectedTabIndex: Int = 0,
    val isBusy: Boolean = false,
    val isDemoMode: Boolean = false,

    val isInventoryUpdateAvailable: Boolean = false,
    val isUpdateDialogDismissed: Boolean = false,
    val isDownloadingUpdate: Boolean = false,
    val isUpdateDownloadFailed: Boolean = false,

    // Scenes
    val filteredSceneIds: List<String> = emptyList(),
    val sceneFilters: List<Filter> = emptyList(),
    val scenes: List<LibraryScene> = emptyList(),
    val groupedScenes: List<LibrarySceneGroup> = emptyList(),
    val showcaseCollectionIds: List<String> = emptyList(),
    val hasLoadedScenes: Boolean = false,

    // Ambiences
    val filteredAmbienceIds: List<String> = emptyList(),
    val ambienceFilters: List<Filter> = emptyList(),
    val ambiences: List<LibraryAmbienceSoundEffect> = emptyList(),
    val groupedAmbiences: List<LibraryAmbienceGroup> = emptyList(),
    val hasLoadedAmbiences: Boolean = false,

    // One-shots
    val filteredOneShotIds: List<String> = emptyList(),
    val oneShotFilters: List<Filter> = emptyList(),
    val oneShots: List<LibraryOneShotSoundEffect> = emptyList(),
    val groupedOneShots: List<LibraryOneShotGroup> = emptyList(),
    val hasLoadedOneShots: Boolean = false,

    // Removal / Dialogs
    val showRemoveDialog: Boolean = false,
    val sceneIdToRemove: String? = null,
    val removeScenePlaylistChoice: PlaylistRemovalChoice? = null,
    val showRemovalSpinner: Boolean = false,
    val soundEffectToRemove: SoundEffectToRemove? = null,
    val removeSoundEffectPlaylistChoice: PlaylistRemovalChoice? = null,

    // Subscription
    val hasActiveSubscriptionEntitlement: Boolean = false,
    val showOpenWorldsDialog: Boolean = false,

    // Tracking
    val isSceneSelected: Boolean = false,
    val sfxIdsInCurrentScene: Set<String> = emptySet(),
    val sfxIdsInAllScenes: Set<String> = emptySet(),

    // Downloader
    val queuedDownloadItems: List<QueuedDownloadItem> = emptyList(),
    val queuedDownloadsTotalBytes: Long = 0L,
    val overallProgress: Float = 0f,

    // Tutorial
    val tutorialState: TutorialServiceState = TutorialServiceState(),

    // Announcements
    val unreadAnnouncementsCount: Int = 0,

    // Update Nudge
    val updateNudgeBanner: UpdateNudge.Available? = null
) {
    // Derived from the download queue rather than from isDownloadingUpdate. It is true as soon as
    // any single UPDATE item reports INSTALLING, whatever the state of the other items.
    val isUpdateInstalling: Boolean
        get() = queuedDownloadItems.any { 
            it.contentType == DownloaderContentType.UPDATE && 
            it.completionStatus == DownloadCompletionStatus.INSTALLING 
        }

    // Tab indices map 0 to scenes, 1 to ambiences and 2 to one-shots in this and the two
    // properties below. Any other index reports not loading, no items and no filtered items.
    val isLoadingCurrentTab: Boolean
        get() = when (selectedTabIndex) {
            0 -> !hasLoadedScenes
            1 -> !hasLoadedAmbiences
            2 -> !hasLoadedOneShots
            else -> false
        }

    // Checks the unfiltered lists, while hasFilteredItems checks the grouped lists. A tab can
    // therefore have items while showing none, for example two ambiences whose groups all have
    // empty member lists.
    val hasItems: Boolean
        get() = when (selectedTabIndex) {
            0 -> scenes.isNotEmpty()
            1 -> ambiences.isNotEmpty()
            2 -> oneShots.isNotEmpty()
            else -> false
        }

    val hasFilteredItems: Boolean
        get() = when (selectedTabIndex) {
            // A group with an empty member list does not count. One group holding zero scenes
            // gives false, the same result as an empty groupedScenes.
            0 -> groupedScenes.any { it.scenes.isNotEmpty() }
            1 -> groupedAmbiences.any { it.ambiences.isNotEmpty() }
            2 -> groupedOneShots.any { it.oneShots.isNotEmpty() }
            else -> false
        }
}
