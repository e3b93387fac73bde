/*
 * Suspends the calling coroutine for a fixed 300 milliseconds.
 */
package com.evnovel.evnovel.core.presentation.util

import kotlinx.coroutines.delay

private const val SPOTLIGHT_BOUNDS_DELAY_MS = 300L

suspend fun delayForSmoothSpotlightScroll() {
    delay(SPOTLIGHT_BOUNDS_DELAY_MS)
}
