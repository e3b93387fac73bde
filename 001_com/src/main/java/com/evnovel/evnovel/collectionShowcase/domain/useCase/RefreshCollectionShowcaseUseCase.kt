/*
 * Calls the repository refresh through ConnectivityAwareRetry while playlists are enabled. The
 * retryIf predicate decides which errors earn another attempt, and each attempt's result first
 * passes through onError for logging.
 */
package com.evnovel.evnovel.collectionShowcase.domain.useCase

import com.evnovel.evnovel.collectionShowcase.domain.ICollectionShowcaseRepository
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityAwareRetry
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.isTransient
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase

/**
 * Retry-until-success pull of the collection showcase.
 * A no-op when playlists are disabled.
 */
class RefreshCollectionShowcaseUseCase(
    private val collectionShowcaseRepository: ICollectionShowcaseRepository,
    private val connectivityAwareRetry: ConnectivityAwareRetry,
    private val logger: ILogger,
    private val isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
) {

    /**
     * Returns nothing, so the caller learns neither success nor the final error, and it suspends
     * for as long as the retry loop runs.
     */
    suspend operator fun invoke() {
        if (!isPlaylistsEnabled()) return
        // Transient errors and unknown network errors are retried.
        connectivityAwareRetry.runUntilSuccess(
            name = "Collection Showcase refresh",
            retryIf = { it.isTransient() || it == DataError.Network.UNKNOWN },
        ) {
            // Only non-network errors are logged as a warning, once per failed attempt, and the
            // result is still handed back to the retry block.
            collectionShowcaseRepository.refresh().onError { error ->
                if (error !is DataError.Network) {
                    logger.w(TAG, "Collection Showcase refresh failed: $error")
                }
            }
        }
    }

    private companion object {
        const val TAG = "RefreshCollectionShowcaseUseCase"
    }
}
