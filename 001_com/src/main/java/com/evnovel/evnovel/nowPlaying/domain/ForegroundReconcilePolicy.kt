package com.evnovel.evnovel.nowPlaying.domain

/**
 * Derives the short-lived control-surface repair when playback returns to
 * foreground after a modal interruption ended without an Android callback.
 */
object ForegroundReconcilePolicy {
    enum class Action {
        /** Player owns foreground audio, but another app still occupies focus. */
        SYNTHESIZE_INTERRUPTION_BEGAN,

        /** The interruption has truly ended; refresh the platform control surface. */
        REASSERT_WAKE_AND_CARD,

        /** A callback-dropped interruption has ended; prepare explicit resume. */
        SYNTHESIZE_INTERRUPTION_ENDED,

        NONE
    }

    fun decide(
        isPlaying: Boolean,
        nonMixableOtherAudio: Boolean,
        interruptionLatched: Boolean
    ): Action {
        // Branch order matters: playing is checked first. An ended interruption is synthesized
        // only when paused, no exclusive audio remains, and a latch exists.
        return when {
            isPlaying && nonMixableOtherAudio -> Action.SYNTHESIZE_INTERRUPTION_BEGAN
            isPlaying -> Action.REASSERT_WAKE_AND_CARD
            !nonMixableOtherAudio && interruptionLatched ->
                Action.SYNTHESIZE_INTERRUPTION_ENDED
            else -> Action.NONE
        }
    }
}
