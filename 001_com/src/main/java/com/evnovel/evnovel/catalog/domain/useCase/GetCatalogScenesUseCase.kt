/*
 * Forwards the id list to the catalog repository's scene lookup and returns that Result of scenes
 * or DataError exactly as the repository produces it.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

class GetCatalogScenesUseCase(private val catalogRepository: ICatalogRepository) {
    suspend operator fun invoke(ids: List<String>): Result<List<Scene>, DataError> {
        return catalogRepository.getScenes(ids)
    }
}
