/*
 * Hands a scene id and that scene's ambience and one-shot effect lists straight to the inventory
 * repository, and returns the repository's Result.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect

class UpdateSceneConfigurationUseCase(
    private val inventoryRepository: IInventoryRepository
) {
    /**
     * Replaces the effects configured for one scene with the given lists.
     */
    suspend operator fun invoke(
        sceneId: String,
        configuredAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        configuredOneShotEffects: List<InventoryOneShotSoundEffect>
    ): Result<Unit, DataError> {
        // No checks or mapping happen here; any failure reaches the caller as the repository's
        // DataError.
        return inventoryRepository.updateSceneConfiguration(sceneId, configuredAmbienceEffects, configuredOneShotEffects)
    }
}
