/*
 * Same scroll-and-reset as scrollToTopAndReset, but the collapsing state is captured at call time,
 * so a state replaced during the scroll animation is not the one reset.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun scrollToTopEffect(
    listScrollState: LazyListState,
    collapsingState: CollapsingTopBarState,
) {
    listScrollState.animateScrollToItem(0, 0)
    // A zero height offset leaves the top bar fully expanded.
    collapsingState.scrollBehavior.state.heightOffset = 0f
    collapsingState.scrollBehavior.state.contentOffset = 0f
}
