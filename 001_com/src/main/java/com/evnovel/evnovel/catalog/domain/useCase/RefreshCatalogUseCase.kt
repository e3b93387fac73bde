package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityAwareRetry
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.isTransient

/**
 * Catalog refresh, routed through [connectivityAwareRetry] so it is retried until it succeeds
 * while the error is transient or an unknown network error.
 */
class RefreshCatalogUseCase(
    private val catalogRepository: ICatalogRepository,
    private val connectivityAwareRetry: ConnectivityAwareRetry,
) {
    /**
     * The predicate picks which failures are retried: transient ones plus
     * DataError.Network.UNKNOWN. Whatever runUntilSuccess returns is discarded, so callers get no
     * result or error back.
     */
    suspend operator fun invoke() {
        connectivityAwareRetry.runUntilSuccess(
            "Catalog refresh",
            { it.isTransient() || it == DataError.Network.UNKNOWN },
        ) { catalogRepository.refresh() }
    }
}
