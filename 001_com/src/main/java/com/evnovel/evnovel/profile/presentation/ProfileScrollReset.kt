package com.evnovel.evnovel.profile.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState

suspend fun resetProfileScroll(
    scrollState: ScrollState,
    updatedCollapsingStateDelegate: State<CollapsingTopBarState>
) {
    // The offsets are reset only after the scroll animation finishes, because a cancelled
    // animation throws first and leaves the bar untouched.
    scrollState.animateScrollTo(0)
    // Expand the collapsing top bar again once the content is back at the top
    updatedCollapsingStateDelegate.value.scrollBehavior.state.heightOffset = 0f
    updatedCollapsingStateDelegate.value.scrollBehavior.state.contentOffset = 0f
}
