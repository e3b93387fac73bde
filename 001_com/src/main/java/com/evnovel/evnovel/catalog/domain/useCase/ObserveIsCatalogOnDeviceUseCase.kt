/*
 * Forwards the repository's Boolean on-device catalog Flow unchanged, with no mapping, filtering
 * or error handling.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import kotlinx.coroutines.flow.Flow

class ObserveIsCatalogOnDeviceUseCase(
    private val catalogRepository: ICatalogRepository,
) {
    operator fun invoke(): Flow<Boolean> = catalogRepository.observeIsCatalogOnDevice()
}
