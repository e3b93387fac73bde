package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.evnovel.evnovel.core.presentation.components.SoundEffectListItem
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.presentation.models.toSoundEffectListItemModel

import kotlinx.coroutines.CoroutineScope

class LibraryScreenSoundEffectItem(
    private val items: List<LibraryOneShotSoundEffect>,
    private val state: LibraryState,
    private val viewModel: LibraryViewModel,
    private val scope: CoroutineScope,
    private val onEditSoundEffect: (LibraryOneShotSoundEffect) -> Unit,
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // index must be within items; an out-of-range index throws here rather than rendering an
        // empty cell.
        val effect = items[index]
        // Each callback is remembered against the values it captures, so it keeps one instance
        // across recompositions and is rebuilt when effect changes, e.g. when this grid slot is
        // reused for another item. onCancelDownload has no keys and is built once; isDownloading
        // is always false here.
        SoundEffectListItem(
            sfx = effect.toSoundEffectListItemModel(),
            hasActiveSubscriptionEntitlement = state.hasActiveSubscriptionEntitlement,
            isSceneSelected = state.isSceneSelected,
            onLoop = remember(viewModel) { soundEffectAction1(viewModel = viewModel) },
            onDelete = remember(viewModel, effect) {
                soundEffectAction2(
                    viewModel = viewModel,
                    effect = effect
                )
            },
            onTogglePlay = remember(viewModel, effect) {
                soundEffectAction3(
                    viewModel = viewModel,
                    effect = effect
                )
            },
            onCancelDownload = remember { soundEffectAction4() },
            onToggleAddToScene = remember(scope, viewModel, effect) {
                soundEffectAction5(
                    scope = scope,
                    viewModel = viewModel,
                    effect = effect
                )
            },
            onEdit = remember(onEditSoundEffect, effect) {
                soundEffectAction6(onEditSoundEffect = onEditSoundEffect, effect = effect)
            },
            isDownloading = false,
            isInCurrentScene = effect.id in state.sfxIdsInCurrentScene,
            isInAllScenes = effect.id in state.sfxIdsInAllScenes,
        )
    }
}
