package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Observes changes from the InventoryRepository and provides the latest data version.
 */
class ObserveInventoryVersionUseCase(
    private val inventoryRepository: IInventoryRepository,
) {
    /**
     * @return A Flow that emits the latest version whenever the inventory data changes.
     */
    operator fun invoke(): Flow<Version> {
        // Nothing is emitted until all four flows have emitted once. After that, any change
        // re-emits the current version, so the same version can repeat.
        return combine(
            inventoryRepository.observeVersion(),
            inventoryRepository.getScenesFlow(),
            inventoryRepository.getAmbienceSoundEffectsFlow(),
            inventoryRepository.getOneShotSoundEffectsFlow()
        ) { version, _, _, _ ->
            version
        }
    }
}
