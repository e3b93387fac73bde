/*
 * Passes the given ids straight to the catalog repository and returns its one-shot sound effects,
 * or its DataError, inside a Result without any further processing.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

class GetCatalogOneShotsUseCase(private val catalogRepository: ICatalogRepository) {
    suspend operator fun invoke(ids: List<String>): Result<List<OneShotSoundEffect>, DataError> {
        return catalogRepository.getOneShotSoundEffects(ids)
    }
}
