package com.evnovel.evnovel.audioPlayer.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class PreviewFadeDriver(
    private val scope: CoroutineScope,
) {
    private var job: Job? = null

    val isFading: Boolean
        get() = job?.isActive == true

    /**
     * Start a fade-down to silence over [durationMs], applying a squared multiplier (`vol * vol`,
     * decreasing to 0) via [applyVolume] each step, then running [onComplete] once the last (vol = 0)
     * step lands. Applies no pre-fade volume of its own.
     * A no-op while a fade is already running.
     */
    fun start(durationMs: Long, applyVolume: (Float) -> Unit, onComplete: () -> Unit) {
        if (isFading) return

        job = scope.launch {
            // 500 ms gives 30 steps of 16 ms. 10 ms gives 10 steps of 1 ms. Zero or negative gives
            // 1 step, floored to 1 ms.
            val steps = if (durationMs >= STEPS.toLong()) STEPS else durationMs.toInt().coerceAtLeast(1)
            val stepDuration = maxOf(MIN_STEP_DURATION_MS, durationMs / steps)

            // Volume runs from (steps-1)/steps down to 0 and is squared. With 30 steps the first
            // value is (29/30)² ≈ 0.934.
            for (i in steps - 1 downTo 0) {
                val volume = i.toFloat() / steps
                applyVolume(volume * volume)
                delay(stepDuration)
            }

            // Fires onComplete only if this job is still the current one, so a cancelled or
            // replaced fade never completes.
            if (job === coroutineContext.job) {
                job = null
                onComplete()
            }
        }
    }

    /** Cancel a running fade. No-op when idle. */
    fun cancel() {
        job?.cancel()
        job = null
    }

    companion object {
        private const val STEPS = 30
        private const val MIN_STEP_DURATION_MS = 1L
    }
}
