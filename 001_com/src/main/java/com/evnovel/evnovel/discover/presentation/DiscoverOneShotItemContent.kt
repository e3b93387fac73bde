package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evnovel.evnovel.core.presentation.components.SoundEffectListItem
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.presentation.models.toSoundEffectListItemModel

/**
 * Implements the composable item-content function type, so an instance can stand in for a lazy
 * list item lambda; index picks the entry from items.
 */
internal class DiscoverOneShotItemContent(
    private val items: List<DiscoverUiItem>,
    private val state: DiscoverState,
    private val onSubscriptionClick: () -> Unit,
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val onSoundEffectClick: (DiscoverSoundEffectActionIntent) -> Unit,
    private val activeDownloadIds: Set<SoundEffectId>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Only call this for indices whose entry is a DiscoverOneShotSoundEffect; any other item
        // type makes the cast throw ClassCastException, and an index outside items throws too.
        val item = items[index] as DiscoverOneShotSoundEffect
        val presentationModel = item.toSoundEffectListItemModel()
        // Each click lambda is remembered with the callback and item as keys, so it is rebuilt
        // only when one of those changes. The intents take lists, so the single item is wrapped.
        SoundEffectListItem(
            item = presentationModel,
            canAccessSubscriptionContent = state.hasActiveSubscriptionEntitlement,
            isActiveScene = state.isSceneSelected(),
            onSubscriptionClick = onSubscriptionClick,
            onAddToScenesClick = remember(onDiscoverIntent, item) {
                { onDiscoverIntent(DiscoverIntent.AddItemsToScenesRequested(listOf(item))) }
            },
            onAddToMyLibraryClick = remember(onDiscoverIntent, item) {
                { onDiscoverIntent(DiscoverIntent.AddOneShotsToMyLibraryRequested(listOf(item))) }
            },
            onRemoveFromScenesClick = remember(onDiscoverIntent, item) {
                { onDiscoverIntent(DiscoverIntent.RemoveItemsFromScenesRequested(listOf(item))) }
            },
            onRemoveFromMyLibraryClick = remember(onDiscoverIntent, item) {
                { onDiscoverIntent(DiscoverIntent.RemoveOneShotsFromMyLibraryRequested(listOf(item))) }
            },
            onClick = remember(onSoundEffectClick, item) {
                { onSoundEffectClick(DiscoverSoundEffectActionIntent.ChangeState(item)) }
            },
            isDownloading = item.id in activeDownloadIds,
            isAddedToCurrentScene = item.id in state.sfxIdsInCurrentScene,
            isAddedToAnyScene = item.id in state.sfxIdsInAllScenes,
        )
    }
}
