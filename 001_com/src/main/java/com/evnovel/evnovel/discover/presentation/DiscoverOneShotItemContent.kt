/*
 * Renders one one-shot sound effect row in a lazy list: it picks the item by index, maps it to a
 * list-item model and passes it to SoundEffectListItem. Screen state supplies the entitlement,
 * scene-selection and scene-membership flags, and the download id set marks queued downloads.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evnovel.evnovel.core.presentation.components.SoundEffectListItem
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.presentation.models.toSoundEffectListItemModel

/**
 * Holds the list and handlers shared by every row, so one instance can render any index.
 */
internal class DiscoverOneShotItemContent(
    private val items: List<DiscoverOneShotSoundEffect>,
    private val state: DiscoverState,
    private val onSubscriptionClick: () -> Unit,
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val onSoundEffectClick: (String) -> Unit,
    private val activeDownloadIds: Set<String>,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie in 0 until items.size, or the list lookup throws.
        val item = items[index]
        val presentationModel = item.toSoundEffectListItemModel()
        // Each handler object is remembered per handler and item, so recomposition reuses it until
        // either key changes. Membership flags compare the item id against the given id sets.
        SoundEffectListItem(
            soundEffect = presentationModel,
            hasActiveEntitlement = state.hasActiveSubscriptionEntitlement,
            isSceneSelected = state.isSceneSelected,
            onOpenWorldsClick = onSubscriptionClick,
            onAddToCurrentSceneClick = remember(onDiscoverIntent, item) { OneShotAddToCurrentScene(onDiscoverIntent, item) },
            onAddToAllScenesClick = remember(onDiscoverIntent, item) { OneShotAddToAllScenes(onDiscoverIntent, item) },
            onDownloadClick = remember(onDiscoverIntent, item) { OneShotDownloadClick(onDiscoverIntent, item) },
            onRemoveSoundEffectClick = remember(onDiscoverIntent, item) { OneShotRemoveDialogClick(onDiscoverIntent, item) },
            onGoToDetailsClick = remember(onSoundEffectClick, item) { OneShotSoundEffectClick(onSoundEffectClick, item) },
            isDownloadQueued = item.id in activeDownloadIds,
            isAddedToCurrentScene = item.id in state.sfxIdsInCurrentScene,
            isAddedToAllScenes = item.id in state.sfxIdsInAllScenes,
        )
    }
}
