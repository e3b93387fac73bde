/*
 * Animates a lazy list to its top, then zeroes the collapsing top bar's height and content
 * offsets.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyListState
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState

private suspend fun scrollToTopAndResetOffsets(
    listScrollState: LazyListState,
    collapsingState: CollapsingTopBarState
) {
    listScrollState.animateScrollToItem(0, 0)
    // If the scroll is cancelled, these resets are skipped.
    collapsingState.scrollBehavior.state.heightOffset = 0f
    collapsingState.scrollBehavior.state.contentOffset = 0f
}
