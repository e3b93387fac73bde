/*
 * Passes through the repository's ambience sound effect flow unchanged, so callers collect each
 * updated list of inventory ambience effects through this use case.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import kotlinx.coroutines.flow.Flow

class ObserveInventoryAmbienceEffectsUseCase(
    private val inventoryRepository: IInventoryRepository
) {
    operator fun invoke(): Flow<List<InventoryAmbienceSoundEffect>> {
        return inventoryRepository.getAmbienceSoundEffectsFlow()
    }
}
