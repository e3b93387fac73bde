/*
 * Wraps the inventory repository's scene lookup by id as a callable use case.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventoryScene

class GetInventoryScenesUseCase(
    private val inventoryRepository: IInventoryRepository
) {
    /**
     * Passes the ids straight through and returns the repository's Result, either success or data
     * error, unchanged.
     */
    suspend operator fun invoke(ids: List<String>): Result<List<InventoryScene>, DataError> {
        return inventoryRepository.getScenes(ids)
    }
}
