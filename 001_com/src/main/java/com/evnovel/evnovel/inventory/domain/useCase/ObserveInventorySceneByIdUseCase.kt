/*
 * Narrows the repository's scene-list stream to the single scene with a given id, emitting null
 * when no scene matches.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Observes an inventory scene by its ID.
 */
class ObserveInventorySceneByIdUseCase(
    private val inventoryRepository: IInventoryRepository
) {

    /**
     * Only the first match counts if ids repeat; distinctUntilChanged skips emissions while that
     * scene stays equal.
     */
    operator fun invoke(sceneId: String): Flow<InventoryScene?> =
        inventoryRepository.getScenesFlow()
            .map { scenes -> scenes.firstOrNull { it.id == sceneId } }
            .distinctUntilChanged()
}
