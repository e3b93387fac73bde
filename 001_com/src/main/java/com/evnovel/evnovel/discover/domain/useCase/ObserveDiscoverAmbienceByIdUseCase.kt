/*
 * Streams a single catalog ambience, found by sound-effect id and marked as downloaded when the
 * inventory holds an effect with the same id. Catalog results are unwrapped first: errors are
 * logged and replaced by an empty list, so the stream keeps running. The unwrapped catalog is then
 * combined with inventory emissions, and each pair yields the matching ambience or null. Emissions
 * are suppressed while the id, version and download flag stay the same.
 */
package com.evnovel.evnovel.discover.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogAmbiencesUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.toDiscoverAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform

/**
 * Observes an ambience from the catalog by its sound-effect id.
 */
class ObserveDiscoverAmbienceByIdUseCase(
    private val observeCatalogAmbiencesUseCase: ObserveCatalogAmbiencesUseCase,
    private val observeInventoryAmbienceEffectsUseCase: ObserveInventoryAmbienceEffectsUseCase,
    private val logger: ILogger
) {

    /**
     * Emits null whenever the catalog has no entry with this id, which includes every emission
     * after a catalog error.
     */
    operator fun invoke(soundEffectId: String): Flow<DiscoverAmbienceSoundEffect?> {
        val inventoryAmbiencesFlow = observeInventoryAmbienceEffectsUseCase()
        val catalogAmbiencesFlow = observeCatalogAmbiencesUseCase()
            .transform { result ->
                when (result) {
                    is Result.Success -> emit(result.data)
                    is Result.Error -> {
                        logger.e(TAG, "Error loading catalog ambience effects: ${result.error}")

                        // On error, continue with an empty catalog
                        emit(emptyList())
                    }
                }
            }

        // combine emits nothing until both flows have emitted once, then recomputes on each later
        // emission from either flow.
        return combine(
            catalogAmbiencesFlow,
            inventoryAmbiencesFlow
        ) { catalogAmbiences, inventoryAmbiences ->

            val catalogAmbience = catalogAmbiences
                .firstOrNull { catalogAmbience ->
                    catalogAmbience.id == soundEffectId
                }

            // The download flag depends only on the id, so the inventory entry's version plays no
            // part here.
            catalogAmbience?.let { ambience ->
                ambience.toDiscoverAmbienceSoundEffect(isDownloaded =
                    inventoryAmbiences.any { inventoryAmbience ->
                        inventoryAmbience.id == soundEffectId
                    }
                )
            }
        }.distinctUntilChanged { old, new ->
            when {
                // Consecutive nulls count as equal, so a missing ambience is emitted as null only
                // once until it appears.
                old == null && new == null -> true
                old == null || new == null -> false
                else -> old.id == new.id && old.version == new.version
                        && old.isDownloaded == new.isDownloaded
            }
        }
    }

    companion object {
        private const val TAG = "ObserveDiscoverAmbienceByIdUseCase"
    }
}
