/*
 * Renders one row of a lazy list by index: the item is cast to a discover ambience sound effect,
 * mapped to a list item model and drawn with flags from the shared discover state and the active
 * download ids. Scene actions become DiscoverIntent values, and a row click goes to the sound
 * effect callback.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evnovel.evnovel.core.presentation.components.SoundEffectListItem
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.presentation.models.toSoundEffectListItemModel

/**
 * The lazy list calls invoke with its item scope and a row index; the index must lie within items.
 */
private class SoundEffectItemContent<T : Any>(
    private val items: List<T>,
    private val state: DiscoverState,
    private val activeDownloadIds: Set<String>,
    private val onSubscriptionClick: () -> Unit,
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val onSoundEffectClick: (DiscoverAmbienceSoundEffect) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // This cast throws ClassCastException for any element that is not a
        // DiscoverAmbienceSoundEffect, whatever T is.
        val ambience = items[index] as DiscoverAmbienceSoundEffect
        val ambienceDiscoverItemModel = ambience.toSoundEffectListItemModel()
        // Each callback is remembered, keyed on its handler and the item, so a recomposition with
        // the same pair reuses the same lambda. isLocation is true only when the id exactly equals
        // "Location".
        SoundEffectListItem(
            model = ambienceDiscoverItemModel,
            hasActiveSubscriptionEntitlement = state.hasActiveSubscriptionEntitlement,
            isSceneSelected = state.isSceneSelected,
            onSubscriptionClick = onSubscriptionClick,
            onAddToCurrentScene = remember(onDiscoverIntent, ambience) {
                { onDiscoverIntent(DiscoverIntent.AddToCurrentScene(ambience)) }
            },
            onAddToAllScenes = remember(onDiscoverIntent, ambience) {
                { onDiscoverIntent(DiscoverIntent.AddToAllScenes(ambience)) }
            },
            onRemoveFromCurrentScene = remember(onDiscoverIntent, ambience) {
                { onDiscoverIntent(DiscoverIntent.RemoveFromCurrentScene(ambience)) }
            },
            onRemoveFromAllScenes = remember(onDiscoverIntent, ambience) {
                { onDiscoverIntent(DiscoverIntent.RemoveFromAllScenes(ambience)) }
            },
            onClick = remember(onSoundEffectClick, ambience) {
                { onSoundEffectClick(ambience) }
            },
            isDownloading = activeDownloadIds.contains(ambience.id),
            isLocation = ambience.id == "Location",
            isInCurrentScene = state.sfxIdsInCurrentScene.contains(ambience.id),
            isInAllScenes = state.sfxIdsInAllScenes.contains(ambience.id)
        )
    }
}
