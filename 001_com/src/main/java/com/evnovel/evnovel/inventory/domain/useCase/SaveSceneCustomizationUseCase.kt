/*
 * Runs one scene save as a fixed sequence of an optional ambience-off log, the configuration
 * update, then a summary log gated on that update's outcome.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogSceneCustomizationUseCase
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel

/**
 * Persists the full scene customization state: logs ambience level changes for removed ambiences,
 * delegates the update to [UpdateSceneConfigurationUseCase], and on success records a summary analytics event.
 */
class SaveSceneCustomizationUseCase(
    private val updateSceneConfigurationUseCase: UpdateSceneConfigurationUseCase,
    private val logAmbienceLevelChangeUseCase: LogAmbienceLevelChangeUseCase,
    private val logSceneCustomizationUseCase: LogSceneCustomizationUseCase
) {
    /**
     * The four original/final id sets go only to the summary analytics call; only the scene id and
     * configured effect lists reach the update.
     */
    suspend operator fun invoke(
        sceneId: String,
        sceneName: Map<String, String>,
        configuredAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        configuredOneShotEffects: List<InventoryOneShotSoundEffect>,
        removedAmbienceIds: List<AmbienceId>,
        originalAmbienceEffectIds: Set<String>,
        finalAmbienceEffectIds: Set<String>,
        originalOneShotEffectIds: Set<String>,
        finalOneShotEffectIds: Set<String>,
    ): Result<Unit, DataError> {
        // An empty removal list skips the OFF-level log call entirely.
        if (removedAmbienceIds.isNotEmpty()) {
            // This runs before the update, so the OFF level is logged even when the update later
            // fails.
            logAmbienceLevelChangeUseCase(removedAmbienceIds, AmbiencePlaybackLevel.OFF)
        }

        val result = updateSceneConfigurationUseCase(
            sceneId,
            configuredAmbienceEffects,
            configuredOneShotEffects
        )

        // Any non-success result skips the summary event.
        if (result is Result.Success) {
            logSceneCustomizationUseCase(
                sceneId,
                sceneName,
                originalAmbienceEffectIds,
                finalAmbienceEffectIds,
                originalOneShotEffectIds,
                finalOneShotEffectIds
            )
        }

        // The update's result is returned as is; neither analytics call changes what the caller
        // receives.
        return result
    }
}
