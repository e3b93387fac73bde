/*
 * Runs one catalog refetch through the repository and returns its Result unchanged, with no retry
 * on a DataError.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

class RefetchCatalogUseCase(
    private val catalogRepository: ICatalogRepository,
) {
    suspend operator fun invoke(): Result<Unit, DataError> = catalogRepository.refetch()
}
