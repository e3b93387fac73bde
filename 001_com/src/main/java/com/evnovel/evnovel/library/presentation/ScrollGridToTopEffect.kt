/*
 * Animates the library grid back to its first item; because it suspends, callers must run it from
 * a coroutine.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.LazyGridState

class ScrollGridToTopEffect(
    private val gridScrollState: LazyGridState,
) {
    suspend operator fun invoke() {
        gridScrollState.animateScrollToItem(0)
    }
}
