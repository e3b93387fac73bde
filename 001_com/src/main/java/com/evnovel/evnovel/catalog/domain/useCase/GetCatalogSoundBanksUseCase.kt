/*
 * Forwards the id list to the catalog repository's sound bank lookup and returns that Result of
 * banks or DataError exactly as the repository produces it.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.SoundBank
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

class GetCatalogSoundBanksUseCase(private val catalogRepository: ICatalogRepository) {
    suspend operator fun invoke(ids: List<String>): Result<List<SoundBank>, DataError> {
        return catalogRepository.getSoundBanks(ids)
    }
}
