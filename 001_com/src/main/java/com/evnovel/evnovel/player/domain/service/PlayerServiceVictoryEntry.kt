package com.evnovel.evnovel.player.domain.service

import com.evnovel.evnovel.player.domain.models.VictoryProgress

import kotlinx.coroutines.delay

/**
 * Advances [_victoryProgress] by 200 ms ticks beginning at [carriedElapsed]
 * until it reaches [totalMs], then stops. If [_victoryProgress] no longer holds
 * a [VictoryProgress.Playing] value with the same [VictoryProgress.Playing.totalMs],
 * exits early.
 */
internal suspend fun PlayerService.runVictoryEntry(
    carriedElapsed: Long,
    totalMs: Long,
) {
    var elapsed = carriedElapsed
    while (elapsed < totalMs) {
        delay(200L)
        // Clamped so the last tick lands exactly on totalMs: with 900 carried and totalMs 1000,
        // one tick gives 1000, not 1100.
        elapsed = (elapsed + 200L).coerceAtMost(totalMs)
        val current = _victoryProgress.value
        // A non-Playing value or a different totalMs ends this loop.
        if (current is VictoryProgress.Playing && current.totalMs == totalMs) {
            _victoryProgress.value = current.copy(elapsedMs = elapsed)
        } else {
            break
        }
    }
}
