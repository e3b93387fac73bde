/*
 * Renders one row of the discover scene list as a SceneListItem and serves as the item content of
 * a lazy list that calls it with a row index. It reads the scene at that index from items and
 * takes its preview and subscription flags from the shared DiscoverState and its download flag
 * from activeDownloadIds. Each row action becomes a DiscoverIntent sent through onDiscoverIntent.
 * Callbacks are wrapped in remember, keyed on the callback and the scene, so a row reuses the same
 * lambdas across recompositions while those inputs stay unchanged.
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
 * Item content for the discover scene list: builds a [SceneListItem] for the [DiscoverScene]
 * at the given index, with its click callbacks remembered per scene.
 */
internal class DiscoverSceneItemContent(
    private val items: List<DiscoverScene>,
    private val state: DiscoverState,
    private val onNextTutorialStep: () -> Unit,
    private val onSceneClick: (DiscoverScene) -> Unit,
    private val activeDownloadIds: Set<String>,
    private val onSubscriptionClick: () -> Unit,
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val isTutorialActive: Boolean,
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The LazyItemScope receiver of the function type arrives as the first parameter, and index
     * must lie within items or the lookup throws.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val scene = items[index]
        // The tutorial step is compared by enum ordinal, so currentTutorialStep is matched against
        // the position of SELECT_SCENE in TutorialStep.
        val onSceneClickAction =
            if (state.tutorialState.currentTutorialStep == TutorialStep.SELECT_SCENE.ordinal) {
                // While the tutorial waits for a scene to be selected, the click also advances it.
                remember(onNextTutorialStep, onSceneClick, scene) {
                    {
                        // The tutorial advances before the scene click is handled.
                        onNextTutorialStep()
                        onSceneClick(scene)
                    }
                }
            } else {
                remember(onSceneClick, scene) { { onSceneClick(scene) } }
            }
        // isPreviewPlaying is true only when this scene is the preview scene and playback is
        // PLAYING, so a paused preview of this scene gives false.
        SceneListItem(
            model = scene.toSceneListItemModel(),
            hasActiveSubscriptionEntitlement = state.hasActiveSubscriptionEntitlement,
            isPreviewPlaying = state.previewSceneId == scene.id &&
                state.previewPlaybackState == PlaybackState.PLAYING,
            isDownloading = scene.id in activeDownloadIds,
            modifier = if (scene.id == "FE_A_Town") {
                // Only the scene with this exact id gets a spotlight tag, named with the same
                // string, and every other row gets the plain Modifier.
                Modifier.spotlightTag("FE_A_Town")
            } else {
                Modifier
            },
            onSubscriptionClick = onSubscriptionClick,
            onAddFrontFlow = remember(onDiscoverIntent, scene) {
                { onDiscoverIntent(DiscoverIntent.OnAddFrontFlow(scene)) }
            },
            onAddEndFlow = remember(onDiscoverIntent, scene) {
                { onDiscoverIntent(DiscoverIntent.OnAddEndFlow(scene)) }
            },
            onToggleVerified = remember(onDiscoverIntent, scene) {
                { onDiscoverIntent(DiscoverIntent.OnToggleVerified(scene)) }
            },
            onClick = onSceneClickAction,
            onDragFinished = remember(onDiscoverIntent, scene) {
                { onDiscoverIntent(DiscoverIntent.OnDragFinished(scene)) }
            },
            onPreviewClick = remember(onDiscoverIntent) {
                { onDiscoverIntent(DiscoverIntent.OnPreviewClick) }
            },
            isTutorialActive = isTutorialActive,
        )
    }
}
