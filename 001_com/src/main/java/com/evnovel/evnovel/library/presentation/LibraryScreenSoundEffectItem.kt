/*
 * Renders one library one-shot sound effect as a grid list item and binds each click to a small
 * action object built from the view model, the entry, the scope or the edit callback. Each action
 * is kept with remember, keyed on the inputs it captures, so it is rebuilt only when those inputs
 * change. Entitlement, scene selection and scene membership come from LibraryState, and membership
 * is a check of the effect id against the current-scene and all-scenes id sets.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.evnovel.evnovel.core.presentation.components.SoundEffectListItem
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.presentation.models.toSoundEffectListItemModel

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun LazyGridItemScope.libraryOneShotItem(
    entry: LibraryOneShotSoundEffect,
    state: LibraryState,
    viewModel: LibraryViewModel,
    scope: CoroutineScope,
    onEditSoundEffect: (String) -> Unit,
) {
    run {
        val effect = entry
        // Downloading does not apply to one-shots here: the download click is a no-op and the
        // queued flag is always false.
        SoundEffectListItem(
            soundEffect = effect.toSoundEffectListItemModel(),
            hasActiveEntitlement = state.hasActiveSubscriptionEntitlement,
            isSceneSelected = state.isSceneSelected,
            onOpenWorldsClick = remember(viewModel) { LockedOneShotClickAction(viewModel = viewModel) },
            onAddToCurrentSceneClick = remember(viewModel, effect) {
                AddOneShotToCurrentSceneAction(
                    viewModel = viewModel,
                    oneShot = effect
                )
            },
            onAddToAllScenesClick = remember(viewModel, effect) {
                AddOneShotToAllScenesAction(
                    viewModel = viewModel,
                    oneShot = effect
                )
            },
            onDownloadClick = remember { NoOpAction },
            onRemoveSoundEffectClick = remember(scope, viewModel, effect) {
                RemoveOneShotAction(
                    scope = scope,
                    viewModel = viewModel,
                    oneShot = effect
                )
            },
            onGoToDetailsClick = remember(onEditSoundEffect, effect) {
                EditSoundEffectAction(onEditSoundEffect = onEditSoundEffect, soundEffect = effect)
            },
            isDownloadQueued = false,
            isAddedToCurrentScene = effect.id in state.sfxIdsInCurrentScene,
            isAddedToAllScenes = effect.id in state.sfxIdsInAllScenes,
        )
    }
}
