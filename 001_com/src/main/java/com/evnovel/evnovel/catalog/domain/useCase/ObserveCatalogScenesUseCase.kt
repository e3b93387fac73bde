/*
 * Passes the repository's scene-list stream straight through; each emission is a Result carrying
 * either the scene list or a DataError.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

class ObserveCatalogScenesUseCase(
    private val catalogRepository: ICatalogRepository
) {
    operator fun invoke(): Flow<Result<List<Scene>, DataError>> {
        return catalogRepository.observeScenes()
    }
}
