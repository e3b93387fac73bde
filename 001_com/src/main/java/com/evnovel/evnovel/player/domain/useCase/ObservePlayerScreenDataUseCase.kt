/*
 * Joins live player data with catalog premium rules so the screen sees premium flags that are kept
 * up to date.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.core.domain.openWorlds.ObserveCatalogPremiumUseCase
import com.evnovel.evnovel.player.domain.models.PlayerData
import com.evnovel.evnovel.player.domain.models.withCatalogPremium

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class ObservePlayerScreenDataUseCase(
    private val observePlayerDataUseCase: ObservePlayerDataUseCase,
    private val observeCatalogPremiumUseCase: ObserveCatalogPremiumUseCase,
) {
    /**
     * combine waits until both flows have emitted once. After that it re-applies the latest
     * catalog to the latest player data whenever either source emits.
     */
    operator fun invoke(): Flow<PlayerData> =
        combine(
            flow = observePlayerDataUseCase(),
            flow2 = observeCatalogPremiumUseCase(),
        ) { playerData, catalogPremium ->
            playerData.withCatalogPremium(catalogPremium)
        }
}
