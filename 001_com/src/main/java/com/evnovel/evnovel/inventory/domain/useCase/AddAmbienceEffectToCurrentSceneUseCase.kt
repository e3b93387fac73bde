/*
 * Adds one ambience effect to the configuration of whichever scene is currently selected; the
 * effect is found by id in the repository's ambience list. The method reads the selected scene
 * once, loads the ambience list and then that scene, and writes the scene back with the effect
 * appended. The scene's one-shot list is passed through unchanged. A missing selection, an unknown
 * effect id or a missing scene is logged as a warning and still returns success. Only repository
 * errors come back as Result.Error.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import kotlinx.coroutines.flow.firstOrNull

class AddAmbienceEffectToCurrentSceneUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val observeSelectedSceneUseCase: ObserveSelectedSceneUseCase,
    private val logger: ILogger,
) {
    companion object {
        private const val TAG = "AddAmbienceEffectToCurrentScene"
    }

    suspend operator fun invoke(ambienceId: String): Result<Unit, DataError> {
        // firstOrNull takes only the first value the flow emits, so this reads the selection at
        // call time rather than watching it; an empty flow gives null.
        val selectedSceneId = observeSelectedSceneUseCase().firstOrNull()?.id
        if (selectedSceneId == null) {
            logger.w(TAG, "No selected scene when adding ambience to current scene.")
            return Result.Success(Unit)
        }
        val ambienceEffects = when (val result = inventoryRepository.getAmbienceSoundEffects()) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }
        val ambienceEffectToAdd = ambienceEffects.firstOrNull { it.id == ambienceId }
        if (ambienceEffectToAdd == null) {
            logger.w(TAG, "Ambience effect not found for id=$ambienceId")
            return Result.Success(Unit)
        }
        val scene = when (val result = inventoryRepository.getScenes(listOf(selectedSceneId))) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data.firstOrNull()
        }
        if (scene == null) {
            logger.w(TAG, "Selected scene not found for id=$selectedSceneId")
            return Result.Success(Unit)
        }
        // Returning early when the id is already configured keeps the list free of duplicates, so
        // two calls with the same id write only once.
        if (scene.configuredAmbienceEffects.any { it.id == ambienceId }) {
            return Result.Success(Unit)
        }
        // Both lists are passed on every update, so the one-shot list is sent back exactly as it
        // was read.
        return inventoryRepository.updateSceneConfiguration(
            sceneId = scene.id,
            configuredAmbienceEffects = scene.configuredAmbienceEffects + ambienceEffectToAdd,
            configuredOneShotEffects = scene.configuredOneShotEffects,
        )
    }
}
