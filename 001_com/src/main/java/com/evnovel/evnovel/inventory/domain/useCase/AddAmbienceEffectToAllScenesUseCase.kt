/*
 * Adds one ambience effect to every scene that lacks it, working through the inventory repository.
 * It finds the effect among the repository's ambience effects, loads the scenes, then writes each
 * changed scene's configuration back one at a time, keeping its one-shot effects as they were. Any
 * repository error is returned at once, while an unknown id is only logged and reported as
 * success.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.logging.ILogger

class AddAmbienceEffectToAllScenesUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val logger: ILogger,
) {
    suspend operator fun invoke(ambienceId: String): Result<Unit, DataError> {
        val ambienceEffects = when (val result = inventoryRepository.getAmbienceSoundEffects()) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        val ambience = ambienceEffects.firstOrNull { it.id == ambienceId }
        if (ambience == null) {
            logger.w(TAG, "Ambience effect not found for id=$ambienceId")
            return Result.Success(Unit)
        }

        val scenes = when (val result = inventoryRepository.getScenes()) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        // Scenes that already hold the id are skipped, so a second run adds no duplicate; scenes
        // updated before a failing one are not rolled back here.
        scenes.forEach { scene ->
            if (scene.configuredAmbienceEffects.any { it.id == ambienceId }) return@forEach
            // Appending at the end keeps the scene's existing ambience order.
            val updatedAmbience = scene.configuredAmbienceEffects + ambience
            val updateResult = inventoryRepository.updateSceneConfiguration(
                scene.id,
                updatedAmbience,
                scene.configuredOneShotEffects
            )
            // Stop at the first scene that fails to update
            when (updateResult) {
                is Result.Error -> return Result.Error(updateResult.error)
                is Result.Success -> Unit
            }
        }

        return Result.Success(Unit)
    }

    companion object {
        private const val TAG = "AddAmbienceEffectToAllScenes"
    }
}
