/*
 * Turns the repository's showcase flow into a plain list of entries for callers, gated on the
 * playlists flag. Errors are logged and mapped to an empty list, and repeated equal lists are
 * dropped.
 */
package com.evnovel.evnovel.collectionShowcase.domain.useCase

import com.evnovel.evnovel.collectionShowcase.domain.ICollectionShowcaseRepository
import com.evnovel.evnovel.collectionShowcase.domain.models.CollectionShowcaseEntry
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ObserveCollectionShowcaseUseCase(
    private val collectionShowcaseRepository: ICollectionShowcaseRepository,
    private val logger: ILogger,
    private val isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
) {

    operator fun invoke(): Flow<List<CollectionShowcaseEntry>> {
        // The flag is read once, when invoke is called; a disabled flag gives a single empty list,
        // not a flow that reacts to later changes.
        if (!isPlaylistsEnabled()) return flowOf(emptyList())
        return collectionShowcaseRepository.observeShowcase().map { result ->
            when (result) {
                is Result.Success -> result.data
                is Result.Error -> {
                    logger.d(TAG, "Showcase unreadable, using Catalog sortOrder: ${result.error}")
                    // The disabled path also emits an empty list, so callers cannot tell a failure
                    // from a disabled feature.
                    emptyList()
                }
            }
        }.distinctUntilChanged()
    }

    private companion object {
        const val TAG = "ObserveCollectionShowcaseUseCase"
    }
}
