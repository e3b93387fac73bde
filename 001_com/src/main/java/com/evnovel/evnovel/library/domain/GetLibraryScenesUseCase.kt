/*
 * Supplies the library's scene list by joining inventory scenes with the catalog premium state and
 * mapping each scene through toLibraryScene.
 */
package com.evnovel.evnovel.library.domain

import com.evnovel.evnovel.core.domain.openWorlds.ObserveCatalogPremiumUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.library.domain.models.toLibraryScene

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetLibraryScenesUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val observeCatalogPremiumUseCase: ObserveCatalogPremiumUseCase,
) {
    operator fun invoke(): Flow<List<LibraryScene>> {
        // combine waits for a first value from both flows, then recomputes the whole list whenever
        // either one emits.
        return combine(
            inventoryRepository.getScenesFlow(),
            observeCatalogPremiumUseCase(),
        ) { inventoryItems, catalogPremium ->
            inventoryItems.map { item -> item.toLibraryScene(catalogPremium) }
        }
    }
}
