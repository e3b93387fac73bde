/*
 * Suspend action that scrolls the grid back to its first item and then zeroes the collapsing top
 * bar's scroll offsets.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState

import kotlinx.coroutines.CoroutineScope

internal class ResetTopBarScrollAction(
    private val gridScrollState: LazyGridState,
    private val updatedCollapsingState: State<CollapsingTopBarState>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        // animateScrollToItem suspends until scrolling finishes, so the offsets below are reset
        // only afterwards.
        gridScrollState.animateScrollToItem(0)
        // Reads the state's current value at invoke time rather than at construction.
        updatedCollapsingState.value.scrollBehavior.state.heightOffset = 0f
        updatedCollapsingState.value.scrollBehavior.state.contentOffset = 0f
    }
}
