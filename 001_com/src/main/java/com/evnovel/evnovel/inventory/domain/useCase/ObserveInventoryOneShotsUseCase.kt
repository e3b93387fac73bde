/*
 * Passes through the repository's one-shot sound effect flow unchanged, so callers collect each
 * updated list of inventory one-shot effects through this use case.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import kotlinx.coroutines.flow.Flow

class ObserveInventoryOneShotsUseCase(
    private val inventoryRepository: IInventoryRepository
) {
    operator fun invoke(): Flow<List<InventoryOneShotSoundEffect>> {
        return inventoryRepository.getOneShotSoundEffectsFlow()
    }
}
