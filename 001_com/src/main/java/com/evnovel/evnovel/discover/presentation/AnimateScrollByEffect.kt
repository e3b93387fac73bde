/*
 * Animates a lazy list by a scroll-by effect's delta.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

private suspend fun animateScrollByEffect(
    listScrollState: LazyListState,
    effect: DiscoverEffect
) {
    // Any other effect type throws ClassCastException here.
    val delta = (effect as DiscoverEffect.ScrollBy).delta

    listScrollState.animateScrollBy(delta)
}
