/*
 * Scrolls the library back to its start and then resets the collapsing top bar. The grid is
 * scrolled when hasItemsState is true; otherwise the empty-state scroll container is scrolled.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState

internal suspend fun scrollLibraryToTop(
    gridScrollState: LazyGridState,
    emptyScrollState: ScrollState,
    hasItemsState: State<Boolean>,
    updatedCollapsingState: State<CollapsingTopBarState>
) {
    if (hasItemsState.value) {
        gridScrollState.animateScrollToItem(0, 0)
    } else {
        emptyScrollState.animateScrollTo(0)
    }

    // Runs only after the suspending scroll animation returns. Zeroing both offsets brings the bar
    // back to its fully expanded position.
    updatedCollapsingState.value.scrollBehavior.state.heightOffset = 0f
    updatedCollapsingState.value.scrollBehavior.state.contentOffset = 0f
}
