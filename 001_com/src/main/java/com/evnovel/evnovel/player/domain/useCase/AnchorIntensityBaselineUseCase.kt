package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IntensityDeduplicationTracker

/**
 * Anchors the one-shot intensity dedup baseline at the scene's start-intensity.
 *
 * Delegates to [IntensityDeduplicationTracker.onSceneChanged] with the new scene's level.
 */
class AnchorIntensityBaselineUseCase(
    private val intensityDeduplicationTracker: IntensityDeduplicationTracker,
) {
    /**
     * Passes the level through unchanged, including null; how null is treated is left to the
     * tracker.
     */
    operator fun invoke(sceneLevel: Int?) {
        intensityDeduplicationTracker.onSceneChanged(sceneLevel)
    }
}
