/*
 * Performs the same reset as resetScrollToTop, but reads the collapsing bar through a State
 * holder. The bar is therefore taken from its current value after the scroll animation, not from a
 * value captured when the call began.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState

internal suspend fun resetScrollToTopFromDelegate(listScrollState: LazyListState, updatedCollapsingStateDelegate: State<CollapsingTopBarState>) {
    listScrollState.animateScrollToItem(0)
    // Each line reads value again, so each write goes to the state current at that moment.
    updatedCollapsingStateDelegate.value.scrollBehavior.state.heightOffset = 0f
    updatedCollapsingStateDelegate.value.scrollBehavior.state.contentOffset = 0f
}
