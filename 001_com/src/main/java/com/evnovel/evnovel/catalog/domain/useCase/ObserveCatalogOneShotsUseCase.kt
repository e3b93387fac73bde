/*
 * Returns the catalog repository's Flow of one-shot sound effects unchanged. invoke is not
 * suspending, so callers collect the Flow themselves, and each emission may be a list or a
 * DataError.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

class ObserveCatalogOneShotsUseCase(private val catalogRepository: ICatalogRepository) {
    operator fun invoke(): Flow<Result<List<OneShotSoundEffect>, DataError>> {
        return catalogRepository.observeOneShotSoundEffects()
    }
}
