package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.logging.ILogger

class CheckInventoryNeedsUpdateUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val logger: ILogger,
) {
    /**
     * Only major and minor are compared. Examples: catalog 2.3 against inventory 2.1 gives true,
     * 2.1 against 2.1 gives false, 1.5 against 2.0 gives LOCAL_VERSION_AHEAD.
     */
    suspend operator fun invoke(catalogVersion: Version): Result<Boolean, DataError> {
        // A repository failure is returned unchanged, before any version comparison.
        val inventoryVersion = when (val inventoryVersionResult = inventoryRepository.getVersion()) {
            is Result.Error -> return Result.Error(inventoryVersionResult.error)
            is Result.Success -> inventoryVersionResult.data
        }

        // If the inventory version is not initialized,
        // we consider the inventory to be up to date.
        if (inventoryVersion == Version.UNINITIALIZED) {
            return Result.Success(false)
        }

        // If the major version of the catalog is greater than
        // the major version of the inventory, we need to update the inventory.
        if (catalogVersion.major > inventoryVersion.major) {
            return Result.Success(true)
        }

        // Local version shouldn't be ahead of the catalog.
        if (catalogVersion.major < inventoryVersion.major) {
            logger.e(
                TAG,
                "Catalog version major (${catalogVersion.major}) is less than inventory version major (${inventoryVersion.major})"
            )
            return Result.Error(DataError.Local.LOCAL_VERSION_AHEAD)
        }

        // Reached only when the majors are equal, so catalog 3.0 against inventory 2.9 has already
        // returned true above.
        if (catalogVersion.minor == inventoryVersion.minor) {
            // If the minor version of the catalog is the same as
            // the minor version of the inventory, we don't need to
            // update the inventory.
            return Result.Success(false)
        }

        if (catalogVersion.minor > inventoryVersion.minor) {
            // If the minor version of the catalog is greater than
            // the minor version of the inventory, we need to update the inventory.
            return Result.Success(true)
        }

        // Local version shouldn't be ahead of the catalog.
        logger.e(
            TAG,
            "Catalog version minor (${catalogVersion.minor}) is less than inventory version minor (${inventoryVersion.minor})"
        )
        // Reached only when the majors are equal and the catalog minor is lower, e.g. catalog 2.1
        // against inventory 2.4.
        return Result.Error(DataError.Local.LOCAL_VERSION_AHEAD)
    }

    companion object {
        private const val TAG: String = "CheckInventoryNeedsUpdateUseCase"
    }
}
