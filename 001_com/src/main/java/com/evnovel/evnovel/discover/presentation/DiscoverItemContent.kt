/*
 * Renders one row of a lazy list. It reads the ambience at the given index, maps it to a list-item
 * model, and passes SoundEffectListItem flags taken from DiscoverState and the active download
 * ids. Scene-membership and download flags are set lookups by the ambience id. Each click handler
 * is built from a callback plus this row's ambience, so rows keep no state of their own.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evnovel.evnovel.core.presentation.components.SoundEffectListItem
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.presentation.models.toSoundEffectListItemModel

// Row content for one ambience sound effect in the discover list.
class DiscoverItemContent(
    private val items: List<DiscoverAmbienceSoundEffect>,
    private val state: DiscoverState,
    private val activeDownloadIds: Set<String>,
    private val onSubscriptionClick: () -> Unit,
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val onSoundEffectClick: (String) -> Unit,
) {

    @Composable
    fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {

        // The index must lie within items; an out-of-range index throws instead of rendering an
        // empty row.
        val ambience = items[index]
        val model = ambience.toSoundEffectListItemModel()

        val hasSubscription = state.hasActiveSubscriptionEntitlement
        val sceneSelected = state.isSceneSelected
        // Both scene flags are computed independently, so an id present in both sets marks the row
        // as added to the current scene and to all scenes.
        val isInCurrentScene = state.sfxIdsInCurrentScene.contains(ambience.id)
        val isInAnyScene = state.sfxIdsInAllScenes.contains(ambience.id)
        val isDownloading = activeDownloadIds.contains(ambience.id)
        // Only an exact, case-sensitive id match highlights the row.
        val isLocation = ambience.id == "Location"

        SoundEffectListItem(
            soundEffect = model,
            hasActiveEntitlement = hasSubscription,
            isSceneSelected = sceneSelected,
            onOpenWorldsClick = onSubscriptionClick,
            onAddToCurrentSceneClick = AddAmbienceToSceneClick(onDiscoverIntent, ambience),
            onAddToAllScenesClick = AddAmbienceToAllScenesClick(onDiscoverIntent, ambience),
            onDownloadClick = DownloadAmbienceClick(onDiscoverIntent, ambience),
            onRemoveSoundEffectClick = AmbienceRemoveDialogClick(onDiscoverIntent, ambience),
            onGoToDetailsClick = AmbienceSoundEffectClick(onSoundEffectClick, ambience),
            isDownloadQueued = isDownloading,
            isHighlighted = isLocation,
            isAddedToCurrentScene = isInCurrentScene,
            isAddedToAllScenes = isInAnyScene
        )
    }
}
