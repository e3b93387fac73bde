/*
 * A suspending action that scrolls a lazy grid back to its first item and then sets the collapsing
 * top bar's height and content offsets to zero.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState

import kotlinx.coroutines.CoroutineScope

internal class ResetCollapsingTopBarAction(
    private val gridScrollState: LazyGridState,
    private val updatedCollapsingState: State<CollapsingTopBarState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        gridScrollState.animateScrollToItem(0, 0)
        // The value is read through State when the action runs, so the top bar state that is
        // current at that moment is the one reset.
        updatedCollapsingState.value.scrollBehavior.state.heightOffset = 0f
        updatedCollapsingState.value.scrollBehavior.state.contentOffset = 0f
    }
}
