/*
 * Passes the repository's catalog Version stream straight through to callers, adding no filtering
 * or mapping.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.core.domain.models.Version
import kotlinx.coroutines.flow.Flow

class ObserveCatalogVersionUseCase (
    private val catalogRepository: ICatalogRepository,
){
    operator fun invoke(): Flow<Version> {
        return catalogRepository.observeVersion()
    }
}
