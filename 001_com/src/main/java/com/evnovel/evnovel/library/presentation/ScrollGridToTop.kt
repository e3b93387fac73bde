package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Scrolls the library grid back to the top.
 */
internal class ScrollGridToTop(
    private val gridScrollState: LazyGridState
) {
    suspend operator fun invoke() {
        // Offset 0 puts the first item flush with the top. This suspends while animating.
        gridScrollState.animateScrollToItem(index = 0, scrollOffset = 0)
    }
}
