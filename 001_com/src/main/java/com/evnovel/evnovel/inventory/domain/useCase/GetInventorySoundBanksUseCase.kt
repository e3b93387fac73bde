/*
 * Wraps the inventory repository's sound bank lookup by id as a callable use case.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank

class GetInventorySoundBanksUseCase(
    private val inventoryRepository: IInventoryRepository
) {
    /**
     * Delegates directly to getSoundBanks with the given ids and returns its Result without
     * mapping or filtering.
     */
    suspend operator fun invoke(ids: List<String>): Result<List<InventorySoundBank>, DataError> {
        return inventoryRepository.getSoundBanks(ids)
    }
}
