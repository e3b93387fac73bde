/*
 * Applies a choice of which scenes should hold one sound effect, either an ambience or a one-shot,
 * and logs analytics about it. invoke takes the effect's id, name and type from whichever argument
 * is non-null, checking ambience first. It then runs saveSceneMembership for every scene at once.
 * Each scene is written through updateSceneConfigurationUseCase only when its current membership
 * differs from finalSceneIds. The customization log is written only when no scene update returns
 * an error.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.analytics.domain.SfxType
import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogSfxCustomizationUseCase
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SaveSoundEffectCustomizationUseCase(
    private val updateSceneConfigurationUseCase: UpdateSceneConfigurationUseCase,
    private val logAmbienceLevelChangeUseCase: LogAmbienceLevelChangeUseCase,
    private val logSfxCustomizationUseCase: LogSfxCustomizationUseCase
) {

    /**
     * With both effects null it returns Success without touching any scene or logging anything.
     */
    suspend operator fun invoke(
        ambience: InventoryAmbienceSoundEffect?,
        oneShot: InventoryOneShotSoundEffect?,
        inventoryScenes: List<InventoryScene>,
        originalSceneIds: Set<String>,
        finalSceneIds: Set<String>
    ): Result<Unit, DataError> {

        val effectId: String
        val name: Map<String, String>
        val type: SfxType

        when {
            ambience != null -> {
                effectId = ambience.id
                name = ambience.name
                type = SfxType.AMBIENCE

                // An OFF level change is logged once for the effect, even when several scenes lose
                // it.
                if (isAmbienceBeingRemoved(effectId, inventoryScenes, finalSceneIds)) {
                    logAmbienceLevelChangeUseCase(listOf(AmbienceId(effectId)), AmbiencePlaybackLevel.OFF)
                }
            }
            oneShot != null -> {
                effectId = oneShot.id
                name = oneShot.name
                type = SfxType.ONE_SHOT
            }
            else -> return Result.Success(Unit)
        }

        // Update every scene concurrently and stop at the first failure
        val errors = coroutineScope {
            inventoryScenes.map { scene ->
                async {
                    saveSceneMembership(scene, effectId, ambience, oneShot, finalSceneIds)
                }
            }.awaitAll()
        }

        // Results are checked in the order of inventoryScenes, and the first Error is returned as
        // is, so logSfxCustomizationUseCase is skipped.
        errors.firstOrNull { it is Result.Error }?.let { return it }

        logSfxCustomizationUseCase(effectId, name, type, originalSceneIds, finalSceneIds)

        return Result.Success(Unit)
    }

    /**
     * True when some scene holds the ambience but its id is not in finalIds. For example, if scene
     * "a" holds it and finalIds is {"b"}, the result is true.
     */
    private fun isAmbienceBeingRemoved(effectId: String, scenes: List<InventoryScene>, finalIds: Set<String>): Boolean {
        return scenes.any { scene ->
            scene.configuredAmbienceEffects.any { it.id == effectId } && !finalIds.contains(scene.id)
        }
    }

    private suspend fun saveSceneMembership(
        scene: InventoryScene,
        effectId: String,
        ambience: InventoryAmbienceSoundEffect?,
        oneShot: InventoryOneShotSoundEffect?,
        finalSceneIds: Set<String>
    ): Result<Unit, DataError> {

        val isCurrentlyInScene = when {
            ambience != null -> scene.configuredAmbienceEffects.any { it.id == effectId }
            oneShot != null -> scene.configuredOneShotEffects.any { it.id == effectId }
            else -> false
        }
        val shouldBeInScene = finalSceneIds.contains(scene.id)

        // Unchanged scenes are not written. For example, a scene that already holds the effect and
        // is in finalSceneIds returns Success here.
        if (isCurrentlyInScene == shouldBeInScene) return Result.Success(Unit)

        val finalAmbienceEffects = when {
            ambience != null -> {
                // Appending cannot add a duplicate, since this branch runs only when the scene
                // lacked the effect.
                if (shouldBeInScene) scene.configuredAmbienceEffects + ambience
                else scene.configuredAmbienceEffects.filterNot { it.id == effectId }
            }
            else -> scene.configuredAmbienceEffects
        }

        val finalOneShotEffects = when {
            // The ambience == null test leaves the one-shot list untouched whenever an ambience is
            // being saved, matching invoke's choice.
            ambience == null && oneShot != null -> {
                if (shouldBeInScene) scene.configuredOneShotEffects + oneShot
                else scene.configuredOneShotEffects.filterNot { it.id == effectId }
            }
            else -> scene.configuredOneShotEffects
        }

        // Both lists are always passed, so the list for the other effect kind goes through
        // unchanged.
        return updateSceneConfigurationUseCase(
            scene.id,
            finalAmbienceEffects,
            finalOneShotEffects
        )
    }
}
