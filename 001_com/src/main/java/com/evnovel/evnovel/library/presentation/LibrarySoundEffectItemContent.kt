/*
 * Renders one library ambience sound effect as a grid list item. It converts the entry to a
 * display model and wires each click to an action object holding the view model, coroutine scope
 * or edit callback. The subscription and scene-selection flags come straight from the library
 * state. The added-to-scene flags come from checking the entry's id against the state's id
 * collections, and download is never shown as queued.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evnovel.evnovel.core.presentation.components.SoundEffectListItem
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.presentation.models.toSoundEffectListItemModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun LazyGridItemScope.libraryAmbienceItem(
    entry: LibraryAmbienceSoundEffect,
    state: LibraryState,
    viewModel: LibraryViewModel,
    scope: CoroutineScope,
    onEditSoundEffect: (String) -> Unit
) {
    run {
        val sfx = entry
        // The model is rebuilt each time this runs, unlike the remembered actions below.
        val model = sfx.toSoundEffectListItemModel()

        // Each action is remembered against the values it captures, so it is rebuilt only when
        // those change; NoOpAction captures nothing and is built once.
        SoundEffectListItem(
            soundEffect = model,
            hasActiveEntitlement = state.hasActiveSubscriptionEntitlement,
            isSceneSelected = state.isSceneSelected,
            onOpenWorldsClick = remember(viewModel) { LockedAmbienceClickAction(viewModel) },
            onAddToCurrentSceneClick = remember(viewModel, sfx) { AddAmbienceToCurrentSceneAction(viewModel, sfx) },
            onAddToAllScenesClick = remember(viewModel, sfx) { AddAmbienceToAllScenesAction(viewModel, sfx) },
            onDownloadClick = remember { NoOpAction },
            onRemoveSoundEffectClick = remember(scope, viewModel, sfx) { RemoveAmbienceAction(scope, viewModel, sfx) },
            onGoToDetailsClick = remember(onEditSoundEffect, sfx) { EditSoundEffectAction(onEditSoundEffect, sfx) },
            isDownloadQueued = false,
            isAddedToCurrentScene = state.sfxIdsInCurrentScene.contains(sfx.id),
            isAddedToAllScenes = state.sfxIdsInAllScenes.contains(sfx.id),
        )
    }
}
