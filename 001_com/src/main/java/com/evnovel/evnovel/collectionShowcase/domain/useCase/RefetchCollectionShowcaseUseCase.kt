/*
 * Gates a one-shot showcase refetch on the playlists flag and passes the repository's result
 * straight to the caller.
 */
package com.evnovel.evnovel.collectionShowcase.domain.useCase

import com.evnovel.evnovel.collectionShowcase.domain.ICollectionShowcaseRepository
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase

/**
 * Refetches the collection showcase. A no-op that reports success when playlists are disabled.
 */
class RefetchCollectionShowcaseUseCase(
    private val collectionShowcaseRepository: ICollectionShowcaseRepository,
    private val isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
) {

    suspend operator fun invoke(): Result<Unit, out DataError> {
        // Unlike the refresh use case, this makes one attempt with no retry, so any error reaches
        // the caller.
        if (!isPlaylistsEnabled()) return Result.Success(Unit)
        return collectionShowcaseRepository.refetch()
    }
}
