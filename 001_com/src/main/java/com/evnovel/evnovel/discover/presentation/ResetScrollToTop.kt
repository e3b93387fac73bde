/*
 * Returns a lazy list and its collapsing top bar to their starting position: the list scrolls to
 * the first item, then the bar offsets are cleared.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyListState
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState

internal suspend fun resetScrollToTop(listScrollState: LazyListState, collapsingState: CollapsingTopBarState) {
    // Suspends until the scroll animation ends, so the bar is reset only after the list reaches
    // item 0.
    listScrollState.animateScrollToItem(0)
    // Zeroing both offsets puts the bar state back to its unscrolled values.
    collapsingState.scrollBehavior.state.heightOffset = 0f
    collapsingState.scrollBehavior.state.contentOffset = 0f
}
