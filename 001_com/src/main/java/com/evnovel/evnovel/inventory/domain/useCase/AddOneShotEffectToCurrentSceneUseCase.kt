/*
 * Adds a one-shot sound effect to the configuration of the currently selected scene. It takes the
 * current selection once, finds the effect in the repository's one-shot list, and loads that
 * scene. It then writes the scene back with the effect appended and the ambience effects
 * unchanged. A missing selection, effect or scene only logs a warning and returns success, while
 * repository errors are passed on to the caller.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import kotlinx.coroutines.flow.firstOrNull

class AddOneShotEffectToCurrentSceneUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val observeSelectedSceneUseCase: ObserveSelectedSceneUseCase,
    private val logger: ILogger,
) {

    suspend operator fun invoke(oneShotId: String): Result<Unit, DataError> {
        // Only the first emission is read, so an empty flow and a null scene both end up as null
        // here.
        val selectedSceneId = observeSelectedSceneUseCase().firstOrNull()?.id
        if (selectedSceneId == null) {
            logger.w(TAG, "No selected scene when adding one-shot to current scene.")
            // A missing selection counts as a no-op, so the caller sees success rather than an
            // error.
            return Result.Success(Unit)
        }

        val oneShotsResult = inventoryRepository.getOneShotSoundEffects()
        if (oneShotsResult is Result.Error) {
            return Result.Error(oneShotsResult.error)
        }
        // The Error case has already returned, so this result can only be Success.
        val oneShots = (oneShotsResult as Result.Success).data
        val oneShot = oneShots.firstOrNull { it.id == oneShotId }
        if (oneShot == null) {
            logger.w(TAG, "One-shot effect not found for id=$oneShotId")
            return Result.Success(Unit)
        }

        val scenesResult = inventoryRepository.getScenes(listOf(selectedSceneId))
        if (scenesResult is Result.Error) {
            return Result.Error(scenesResult.error)
        }
        val scene = (scenesResult as Result.Success).data.firstOrNull()
        if (scene == null) {
            logger.w(TAG, "Selected scene not found for id=$selectedSceneId")
            return Result.Success(Unit)
        }

        // Already configured on the scene: nothing to add.
        if (scene.configuredOneShotEffects.any { it.id == oneShotId }) {
            return Result.Success(Unit)
        }

        // The existing one-shots stay in order and the new one goes last, so [a, b] becomes [a, b,
        // c].
        return inventoryRepository.updateSceneConfiguration(
            scene.id,
            scene.configuredAmbienceEffects,
            scene.configuredOneShotEffects + oneShot,
        )
    }

    companion object {
        private const val TAG = "AddOneShotEffectToCurrentScene"
    }
}
