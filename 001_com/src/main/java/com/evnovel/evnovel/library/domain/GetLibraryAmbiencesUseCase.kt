/*
 * Builds the library's ambience list by joining the inventory's ambience items with the catalog
 * premium state, so every item is mapped with the premium value current at that moment.
 */
package com.evnovel.evnovel.library.domain

import com.evnovel.evnovel.core.domain.openWorlds.ObserveCatalogPremiumUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.toLibraryAmbienceSoundEffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetLibraryAmbiencesUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val observeCatalogPremiumUseCase: ObserveCatalogPremiumUseCase,
) {
    operator fun invoke(): Flow<List<LibraryAmbienceSoundEffect>> {
        // combine emits nothing until both flows have emitted once, then remaps the whole list
        // whenever either emits; an empty inventory list yields an empty result.
        return combine(
            inventoryRepository.getAmbienceSoundEffectsFlow(),
            observeCatalogPremiumUseCase(),
        ) { inventoryItems, catalogPremium ->
            inventoryItems.map { item -> item.toLibraryAmbienceSoundEffect(catalogPremium) }
        }
    }
}
