/*
 * Renders one row of a lazy list of scenes as a SceneListItem. Row data comes from the list passed
 * in at construction, and display flags come from the shared CollectionPageState. User actions are
 * routed either to onIntent through small click objects built per row, or to the onSceneClick and
 * onAddToPlaylist callbacks.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.core.presentation.components.SceneListItem
import com.evnovel.evnovel.core.presentation.model.SceneListItemModel

/**
 * Holds the list, state and callbacks once, so the lazy list can call the instance for each index
 * without capturing them again.
 */
internal class CollectionPageListItemContent(
    private val items: List<SceneListItemModel>,
    private val state: CollectionPageState,
    private val onAddToPlaylist: ((SceneListItemModel) -> Unit)?,
    private val onIntent: (CollectionPageIntent) -> Unit,
    private val onSceneClick: (SceneListItemModel) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws IndexOutOfBoundsException; the scope
        // parameter is not used.
        val item = items[index]
        // A preview counts as playing only when both the preview id matches this item and playback
        // is PLAYING. When onAddToPlaylist is null, the add-to-playlist action passed here is null
        // too.
        SceneListItem(
            scene = item,
            hasActiveEntitlement = state.hasActiveEntitlement,
            onOpenWorldsClick = OpenWorldsClick(onIntent),
            onPlayPreviewClick = PlayScenePreviewClick(onIntent, item),
            onStopPreviewClick = StopScenePreviewClick(onIntent),
            onDownloadClick = DownloadSceneClick(onIntent, item),
            onGoToDetailsClick = { onSceneClick(item) },
            onRemoveSceneClick = RemoveSceneClick(onIntent, item),
            onSelectSceneClick = SelectSceneClick(onIntent, item),
            isPreviewPlaying = state.previewSceneId == item.id && state.previewPlaybackState == PlaybackState.PLAYING,
            isDownloadQueued = state.activeDownloadIds.contains(item.id),
            modifier = Modifier.padding(horizontal = 16.dp),
            isTutorialActive = state.isTutorialActive,
            onAddToPlaylistClick = onAddToPlaylist?.let { { it(item) } },
        )
    }
}
