package com.evnovel.evnovel.core.domain.openWorlds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Pairs each value of a source flow with the current [CatalogPremium].
 */
class ObserveWithCatalogPremiumUseCase(
    private val observeCatalogPremiumUseCase: ObserveCatalogPremiumUseCase,
) {
    /**
     * The premium flow always holds a value, so output starts at the source's first emission;
     * premium changes re-pair the latest source value.
     */
    operator fun <T> invoke(source: Flow<T?>): Flow<Pair<T?, CatalogPremium>> =
        source.combine(observeCatalogPremiumUseCase()) { value, premium -> value to premium }
}
