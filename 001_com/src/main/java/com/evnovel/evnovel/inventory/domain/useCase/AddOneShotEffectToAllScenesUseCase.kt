/*
 * Appends one one-shot sound effect, found by id in the repository's one-shot list, to the
 * one-shot configuration of each scene returned by getScenes(). Scenes that already hold that id
 * are left alone. An unknown id is logged and reported as success, while a repository error is
 * returned as Result.Error.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.logging.ILogger

class AddOneShotEffectToAllScenesUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val logger: ILogger,
) {
    companion object {
        private const val TAG = "AddOneShotEffectToAllScenes"
    }

    suspend operator fun invoke(oneShotId: String): Result<Unit, DataError> {
        val oneShotEffects = when (val result = inventoryRepository.getOneShotSoundEffects()) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }
        val oneShotEffectToAdd = oneShotEffects.firstOrNull { it.id == oneShotId }
        if (oneShotEffectToAdd == null) {
            logger.w(TAG, "One-shot effect not found for id=$oneShotId")
            return Result.Success(Unit)
        }
        val scenes = when (val result = inventoryRepository.getScenes()) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }
        // Scenes are written one at a time. The first failed update returns its error at once, so
        // scenes before it stay updated and scenes after it are not touched.
        scenes.forEach { scene ->
            if (scene.configuredOneShotEffects.any { it.id == oneShotId }) {
                // This label return acts as continue: only the current scene is skipped, not the
                // rest.
                return@forEach
            }
            when (
                val result = inventoryRepository.updateSceneConfiguration(
                    sceneId = scene.id,
                    configuredAmbienceEffects = scene.configuredAmbienceEffects,
                    configuredOneShotEffects = scene.configuredOneShotEffects + oneShotEffectToAdd,
                )
            ) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> Unit
            }
        }
        return Result.Success(Unit)
    }
}
