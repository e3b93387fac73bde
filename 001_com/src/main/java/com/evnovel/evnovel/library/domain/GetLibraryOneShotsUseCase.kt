/*
 * Feeds the library's one-shot sound list from the inventory and keeps it updated as the inventory
 * or the catalog premium state changes.
 */
package com.evnovel.evnovel.library.domain

import com.evnovel.evnovel.core.domain.openWorlds.ObserveCatalogPremiumUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.toLibraryOneShotSoundEffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Emits **all** one-shot items from the inventory, each mapped with the current catalog premium state.
 */
class GetLibraryOneShotsUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val observeCatalogPremiumUseCase: ObserveCatalogPremiumUseCase,
) {
    operator fun invoke(): Flow<List<LibraryOneShotSoundEffect>> {
        // Each emission maps the latest full inventory list against the latest premium value, so a
        // premium change remaps every item, not only new ones; nothing is emitted until both
        // sources have produced a value.
        return combine(
            inventoryRepository.getOneShotSoundEffectsFlow(),
            observeCatalogPremiumUseCase(),
        ) { inventoryItems, catalogPremium ->
            inventoryItems.map { item -> item.toLibraryOneShotSoundEffect(catalogPremium) }
        }
    }
}
