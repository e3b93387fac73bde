/*
 * Scrolls the profile to the top through the view model, then zeroes the collapsing top bar's
 * height and content offsets.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.compose.runtime.State

import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState

private suspend fun resetCollapsingOffsets(
    profileViewModel: ProfileViewModel,
    updatedCollapsingStateDelegate: State<CollapsingTopBarState>
) {
    profileViewModel.scrollToTop()
    // Reads the State's current value, so the latest CollapsingTopBarState's scroll behavior is
    // the one reset.
    updatedCollapsingStateDelegate.value.scrollBehavior.state.heightOffset = 0f
    updatedCollapsingStateDelegate.value.scrollBehavior.state.contentOffset = 0f
}
