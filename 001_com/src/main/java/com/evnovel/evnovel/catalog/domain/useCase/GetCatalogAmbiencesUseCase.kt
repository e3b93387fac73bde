/*
 * Passes the given ids straight to the catalog repository and returns its ambience sound effects,
 * or its DataError, inside a Result without further processing.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

class GetCatalogAmbiencesUseCase(private val catalogRepository: ICatalogRepository) {
    suspend operator fun invoke(ids: List<String>): Result<List<AmbienceSoundEffect>, DataError> {
        return catalogRepository.getAmbienceSoundEffects(ids)
    }
}
