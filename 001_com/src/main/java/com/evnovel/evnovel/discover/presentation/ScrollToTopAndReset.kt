/*
 * Scrolls the list to its first item at zero offset, then zeroes the collapsing top bar's height
 * and content offsets, leaving it expanded. Taking a State lets it reset whichever top bar state
 * is current once scrolling ends.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.State
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun scrollToTopAndReset(
    listScrollState: LazyListState,
    updatedCollapsingState: State<CollapsingTopBarState>,
) {
    // Suspends until the animation finishes, so the offsets below are cleared only after the list
    // stops moving.
    listScrollState.animateScrollToItem(0, 0)
    // Read the latest collapsing state after the scroll animation finishes
    updatedCollapsingState.value.scrollBehavior.state.heightOffset = 0f
    updatedCollapsingState.value.scrollBehavior.state.contentOffset = 0f
}
