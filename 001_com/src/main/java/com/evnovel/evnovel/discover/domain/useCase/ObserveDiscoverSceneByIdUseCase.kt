/*
 * Streams one catalog scene by id, marked downloaded when the inventory flow for the same id emits
 * a non-null scene. Both flows are combined, and only changes to id, version or download flag pass
 * through.
 */
package com.evnovel.evnovel.discover.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogSceneByIdUseCase
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.domain.models.toDiscoverScene
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventorySceneByIdUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveDiscoverSceneByIdUseCase(
    private val observeCatalogSceneByIdUseCase: ObserveCatalogSceneByIdUseCase,
    private val observeInventorySceneByIdUseCase: ObserveInventorySceneByIdUseCase,
) {
    operator fun invoke(sceneId: String): Flow<DiscoverScene?> {
        val inventorySceneFlow = observeInventorySceneByIdUseCase(sceneId)

        val catalogSceneFlow = observeCatalogSceneByIdUseCase(sceneId)

        // A null catalog scene yields null whatever the inventory holds; nothing is emitted until
        // both flows have emitted once.
        return catalogSceneFlow.combine(inventorySceneFlow) { catalogScene, inventoryScene ->
            catalogScene?.toDiscoverScene(inventoryScene != null)
        }
            .distinctUntilChanged { old, scene ->
                when {
                    // Consecutive nulls are suppressed; a switch between null and a scene always
                    // emits.
                    old == null && scene == null -> true
                    old != null && scene != null -> old.id == scene.id && old.version == scene.version && old.isDownloaded == scene.isDownloaded
                    else -> false
                }
            }
    }
}
