/*
 * Passes the repository's stream of whether the catalog has loaded through unchanged.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import kotlinx.coroutines.flow.Flow

class ObserveIsCatalogLoadedUseCase (
    private val catalogRepository: ICatalogRepository,
){
    operator fun invoke(): Flow<Boolean> {
        return catalogRepository.observeIsCatalogLoaded()
    }
}
