/*
 * Renders one row of the discover scene list for a given index and wires the row's buttons to the
 * screen's callbacks. The constructor captures the scene list, screen state, download ids and
 * callbacks, and invoke runs once per lazy-list item to look up its scene. Each click handler is
 * wrapped in remember, keyed on its callback and scene, so recomposition reuses it until one of
 * those keys changes.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.core.presentation.components.SceneListItem
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.presentation.models.toSceneListItemModel
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.spotlightTag

/**
 * A new instance is needed to show a changed list, state or download set, because every
 * constructor value is a private val.
 */
internal class DiscoverSceneItem(
    private val items: List<DiscoverScene>,
    private val state: DiscoverState,
    private val onNextTutorialStep: () -> Unit,
    private val onSceneClick: (String) -> Unit,
    private val onAddToPlaylist: ((String) -> Unit)?,
    private val activeDownloadIds: Set<String>,
    private val onSubscriptionClick: () -> Unit,
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val isTutorialActive: Boolean,
) {
    @Composable fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within 0 until items.size, or this lookup throws.
        val scene = items[index]
        // While the tutorial waits for a scene selection, the click handler also gets the tutorial callback.
        val sceneClickHandler = if (state.tutorialState.currentTutorialStep == TutorialStep.SELECT_SCENE.ordinal) {
            // When the tutorial step changes, a different remember call runs, so the plain scene
            // handler is rebuilt.
            remember(onNextTutorialStep, onSceneClick, scene) { TutorialSceneClickAction(onNextTutorialStep, onSceneClick, scene) }
        } else {
            remember(onSceneClick, scene) { SceneClick(onSceneClick, scene) }
        }

        // The preview shows as playing only when it is this scene and the playback state is
        // PLAYING, so a paused preview shows false. The add-to-playlist button gets null when
        // onAddToPlaylist is null. Only the scene with id FE_A_Town gets the spotlight tag.
        SceneListItem(
            scene = scene.toSceneListItemModel(),
            hasActiveEntitlement = state.hasActiveSubscriptionEntitlement,
            onOpenWorldsClick = onSubscriptionClick,
            onPlayPreviewClick = remember(onDiscoverIntent, scene) { PlayScenePreviewClick(onDiscoverIntent, scene) },
            onDownloadClick = remember(onDiscoverIntent, scene) { DownloadSceneClick(onDiscoverIntent, scene) },
            onRemoveSceneClick = remember(onDiscoverIntent, scene) { ShowRemoveSceneDialogClick(onDiscoverIntent, scene) },
            onGoToDetailsClick = sceneClickHandler,
            onSelectSceneClick = remember(onDiscoverIntent, scene) { SelectSceneClick(onDiscoverIntent, scene) },
            onStopPreviewClick = remember(onDiscoverIntent) { StopScenePreviewClick(onDiscoverIntent) },
            onAddToPlaylistClick = onAddToPlaylist?.let { handler -> remember(handler, scene) { { handler(scene.id) } } },
            isPreviewPlaying = state.previewSceneId == scene.id && state.previewPlaybackState == PlaybackState.PLAYING,
            isDownloadQueued = scene.id in activeDownloadIds,
            modifier = if (scene.id == "FE_A_Town") Modifier.spotlightTag("FE_A_Town") else Modifier,
            isTutorialActive = isTutorialActive,
        )
    }
}
