package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import kotlinx.coroutines.flow.Flow

/**
 * Observes the list of all inventory scenes.
 * This provides the raw, unfiltered list of scenes from the repository.
 */
class ObserveInventoryScenesUseCase(
    private val inventoryRepository: IInventoryRepository
) {
    /**
     * Passes the repository flow through as is, with no filtering or deduplication.
     */
    operator fun invoke(): Flow<List<InventoryScene>> { 
        return inventoryRepository.getScenesFlow()
    }
}
