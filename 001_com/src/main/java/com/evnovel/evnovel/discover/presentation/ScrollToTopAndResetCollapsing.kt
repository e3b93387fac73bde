/*
 * Animates a lazy list to its top, then fully resets the collapsing top bar held in a State.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState

private suspend fun scrollToTopAndResetCollapsing(
    listScrollState: LazyListState,
    updatedCollapsingState: State<CollapsingTopBarState>
) {
    // Suspends until the animation ends, so offsets reset afterwards.
    listScrollState.animateScrollToItem(0, 0)
    updatedCollapsingState.value.scrollBehavior.state.heightOffset = 0f
    updatedCollapsingState.value.scrollBehavior.state.contentOffset = 0f
}
