/*
 * Looks up a Long value for the given segment id through the catalog repository and returns the
 * repository's Result, including any DataError, unchanged.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

class GetVictoryDurationUseCase(
    private val catalogRepository: ICatalogRepository
) {
    suspend operator fun invoke(segmentId: String): Result<Long, DataError> =
        catalogRepository.getVictoryDuration(segmentId)
}
