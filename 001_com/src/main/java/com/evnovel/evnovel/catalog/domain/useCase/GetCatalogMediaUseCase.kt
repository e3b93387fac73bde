/*
 * Forwards the id list to the catalog repository's media lookup and returns that Result of media
 * or DataError exactly as the repository produces it.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

class GetCatalogMediaUseCase(private val catalogRepository: ICatalogRepository) {
    suspend operator fun invoke(ids: List<String>): Result<List<Media>, DataError> {
        return catalogRepository.getMedia(ids)
    }
}
