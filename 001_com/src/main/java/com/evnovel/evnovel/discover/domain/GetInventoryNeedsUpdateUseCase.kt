/*
 * Decides whether the inventory needs an update by reading the catalog version and passing it to
 * the inventory check.
 */
package com.evnovel.evnovel.discover.domain

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.CheckInventoryNeedsUpdateUseCase

class GetInventoryNeedsUpdateUseCase(
    private val useCase: CheckInventoryNeedsUpdateUseCase,
    private val catalogRepository: ICatalogRepository,
) {
    suspend operator fun invoke(): Result<Boolean, DataError> {
        val versionResult = catalogRepository.getVersion()
        // A failed version lookup returns the same error and skips the check. On success, the
        // check's own result is returned unchanged.
        return when (versionResult) {
            is Result.Error -> Result.Error(versionResult.error)
            is Result.Success -> useCase(versionResult.data)
        }
    }
}
