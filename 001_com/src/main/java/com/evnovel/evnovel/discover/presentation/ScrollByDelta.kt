/*
 * Carries out a scroll-by effect by animating the list by the delta the effect holds.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollByDelta(listScrollState: LazyListState, effect: DiscoverEffect) {
    // The cast throws for any other DiscoverEffect, so only ScrollBy effects may be passed in.
    val delta = (effect as DiscoverEffect.ScrollBy).delta
    listScrollState.animateScrollBy(delta)
}
