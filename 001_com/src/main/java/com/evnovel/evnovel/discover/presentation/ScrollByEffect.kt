/*
 * Animates the list by the pixel delta held in a ScrollBy effect.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollByEffect(
    listScrollState: LazyListState,
    effect: DiscoverEffect,
) {
    // Throws for any other effect type, so only ScrollBy effects may be passed.
    effect as DiscoverEffect.ScrollBy
    listScrollState.animateScrollBy(value = effect.delta)
}
