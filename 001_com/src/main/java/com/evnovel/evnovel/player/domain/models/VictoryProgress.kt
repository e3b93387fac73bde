/*
 * Victory playback stage: none, queued, or playing with timing.
 */
package com.evnovel.evnovel.player.domain.models

sealed interface VictoryProgress {
    data object None : VictoryProgress
    data object Queued : VictoryProgress
    data class Playing(
        val elapsedMs: Long,
        val totalMs: Long,
    ) : VictoryProgress {
        /**
         * Clamped to 0..1; for example, 1500 of 1000 ms gives 1, and a zero total gives 0.
         */
        val fraction: Float
            get() = if (totalMs <= 0) 0f
                else (elapsedMs / totalMs.toFloat()).coerceIn(0f, 1f)
    }
}
