/*
 * Renders one row of a lazy discover list: it takes the item at the given index, maps it to a
 * list-item model and passes it to SoundEffectListItem with subscription and scene flags from the
 * state. Each click wraps the item in an intent or action sent upward, and id-set lookups set the
 * downloading and added flags.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evnovel.evnovel.core.presentation.components.SoundEffectListItem
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.presentation.models.toSoundEffectListItemModel

// Row of the discover list for a single one-shot sound effect.
@Composable
private fun LazyItemScope.DiscoverScreenContentItem(
    items: List<DiscoverOneShotSoundEffect>,
    index: Int,
    state: DiscoverState,
    onSubscriptionClick: () -> Unit,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    onSoundEffectClick: (SoundEffectAction) -> Unit,
    activeDownloadIds: Set<SoundEffectId>,
) {
    // items[index] throws if index is outside the list, so the caller must pass an index within
    // this same list's bounds.
    val item = items[index]
    val model = item.toSoundEffectListItemModel()

    // Each handler is remembered with its callback and the item as keys, so the same lambda is
    // reused across recompositions until either key changes.
    SoundEffectListItem(
        model = model,
        hasActiveSoundEffectSubscriptionEntitlement = state.hasActiveSubscriptionEntitlement,
        hasSelectedScene = state.isSceneSelected,
        onSubscriptionClick = onSubscriptionClick,
        onDownloadClick = remember(onDiscoverIntent, item) {
            { onDiscoverIntent(OnDownloadClick(item)) }
        },
        onPlayClick = remember(onDiscoverIntent, item) {
            { onDiscoverIntent(OnPlayClick(item)) }
        },
        onStopPlayingClick = remember(onDiscoverIntent, item) {
            { onDiscoverIntent(OnStopPlayingClick(item)) }
        },
        onDeleteClick = remember(onDiscoverIntent, item) {
            { onDiscoverIntent(OnDeleteClick(item)) }
        },
        onAddToSceneClick = remember(onSoundEffectClick, item) {
            { onSoundEffectClick(SoundEffectAction.OnAddToSceneClick(item)) }
        },
        isDownloading = activeDownloadIds.contains(item.id),
        isAdded = state.sfxIdsInCurrentScene.contains(item.id),
        isAddedToAnyScene = state.sfxIdsInAllScenes.contains(item.id)
    )
}
