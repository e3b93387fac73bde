package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evnovel.evnovel.core.presentation.components.SoundEffectListItem
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.presentation.models.toSoundEffectListItemModel
import kotlinx.coroutines.CoroutineScope

/**
 * Renders one sound-effect cell of the library grid, with its toggle state taken from the current
 * LibraryState.
 */
private class LibrarySoundEffectItemContent(
    private val items: List<Any?>,
    private val state: LibraryState,
    private val viewModel: LibraryViewModel,
    private val coroutineScope: CoroutineScope,
    private val onEditSoundEffect: (LibraryAmbienceSoundEffect) -> Unit
) {
    @Composable
    fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // The item at this index must be a LibraryAmbienceSoundEffect; any other type throws
        // ClassCastException.
        val sfx = items[index] as LibraryAmbienceSoundEffect
        val model = sfx.toSoundEffectListItemModel()

        // Each action is remembered against the values it captures, so it is rebuilt only when
        // those change; action4 captures nothing and is built once.
        SoundEffectListItem(
            model = model,
            hasActiveSubscriptionEntitlement = state.hasActiveSubscriptionEntitlement,
            isInSceneMode = state.isSceneSelected(),
            action1 = remember(viewModel) { sfxAction1(viewModel) },
            action2 = remember(viewModel, sfx) { sfxAction2(viewModel, sfx) },
            action3 = remember(viewModel, sfx) { sfxAction3(viewModel, sfx) },
            action4 = remember { sfxAction4() },
            action5 = remember(coroutineScope, viewModel, sfx) { sfxAction5(coroutineScope, viewModel, sfx) },
            action6 = remember(onEditSoundEffect, sfx) { sfxAction6(onEditSoundEffect, sfx) },
            false,
            // The location ambience is locked in place
            isInCurrentSceneLocked = sfx.id == "Location",
            isInCurrentSceneOn = state.sfxIdsInCurrentScene.contains(sfx.id),
            isInAllScenesOn = state.sfxIdsInAllScenes.contains(sfx.id),
        )
    }
}
