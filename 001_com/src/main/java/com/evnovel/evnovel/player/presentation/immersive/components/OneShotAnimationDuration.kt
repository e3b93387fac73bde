package com.evnovel.evnovel.player.presentation.immersive.components

/**
 * Duration in milliseconds of the one-shot animation.
 */
internal object OneShotAnimationDuration {
    /**
     * 350 ms is 0.35 seconds.
     */
    const val DURATION_MILLIS: Int = 350
}
