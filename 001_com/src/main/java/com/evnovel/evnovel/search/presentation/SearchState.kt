/*
 * Holds one immutable snapshot of the search screen: the query, the result lists for each
 * category, and the flags and pending targets for preview playback and removal dialogs.
 * searchResultState is derived from these fields to pick one of three display states.
 */
package com.evnovel.evnovel.search.presentation

import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import com.evnovel.evnovel.core.presentation.model.SoundEffectListItemModel
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel

/**
 * As a data class it is updated with copy(). The defaults describe an idle screen with no query
 * and no results.
 */
data class SearchState(
    val query: String = "",
    val isLoading: Boolean = false,
    val sceneResults: List<SceneListItemModel> = emptyList(),
    val ambienceResults: List<SoundEffectListItemModel> = emptyList(),
    val oneShotResults: List<SoundEffectListItemModel> = emptyList(),
    val isPlaylistsEnabled: Boolean = false,
    val playlistResults: List<PlaylistTileModel> = emptyList(),
    val hasActiveEntitlement: Boolean = false,
    val isSceneSelected: Boolean = false,
    val sfxIdsInCurrentScene: Set<String> = emptySet(),
    val sfxIdsInAllScenes: Set<String> = emptySet(),
    val isInventoryUpdateAvailable: Boolean = false,
    val queuedDownloadItems: List<QueuedDownloadItem> = emptyList(),
    val isDemoMode: Boolean = false,
    val isTutorialActive: Boolean = false,
    val previewPlaybackState: PlaybackState = PlaybackState.IDLE,
    val previewSceneId: String? = null,
    val showRemoveDialog: Boolean = false,
    val sceneIdToRemove: String? = null,
    val removeScenePlaylistChoice: PlaylistRemovalChoice? = null,
    val showRemovalSpinner: Boolean = false,
    val soundEffectToRemove: SoundEffectToRemove? = null,
    val removeSoundEffectPlaylistChoice: PlaylistRemovalChoice? = null
) {
    /**
     * This is recomputed on each read, so it always matches the current query and lists.
     */
    val searchResultState: SearchResultsState get() = when {
        // This check runs first, so any leftover results still show NO_SEARCH once the query is
        // cleared. A query of only spaces is not empty and counts as a search.
        query.isEmpty() -> SearchResultsState.NO_SEARCH

        // Only these three lists decide RESULTS, and playlistResults is not checked. For example,
        // query "rain" with only playlist matches gives NO_RESULTS.
        sceneResults.any() ||
            ambienceResults.any() ||
            oneShotResults.any()
                -> SearchResultsState.RESULTS

        else -> SearchResultsState.NO_RESULTS
    }
}
