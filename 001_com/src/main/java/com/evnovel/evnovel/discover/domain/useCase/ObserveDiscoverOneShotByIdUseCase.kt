/*
 * Streams one catalog one-shot sound effect by id, flagged as downloaded when the inventory holds
 * it. Catalog Results are unwrapped, with errors logged and replaced by an empty list, then
 * combined with inventory; repeats are filtered on id, version and download flag.
 */
package com.evnovel.evnovel.discover.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogOneShotsUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.models.toDiscoverOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform

class ObserveDiscoverOneShotByIdUseCase(
    private val observeCatalogOneShotsUseCase: ObserveCatalogOneShotsUseCase,
    private val observeInventoryOneShotsUseCase: ObserveInventoryOneShotsUseCase,
    private val logger: ILogger,
) {
    operator fun invoke(soundEffectId: String): Flow<DiscoverOneShotSoundEffect?> {
        val inventoryOneShotsFlow = observeInventoryOneShotsUseCase()

        // Emitting an empty list on Error keeps the flow alive, so the result becomes null until a
        // later Success.
        val catalogOneShotsFlow = observeCatalogOneShotsUseCase().transform { result ->
            when (result) {
                is Result.Success -> emit(result.data)
                is Result.Error -> {
                    logger.e(TAG, "Error loading catalog one-shot effects: ${result.error}")
                    emit(emptyList())
                }
            }
        }

        // combine emits only after both flows have emitted once, then on each new value from
        // either; an unmatched id gives null.
        return catalogOneShotsFlow.combine(inventoryOneShotsFlow) { catalogOneShots, inventoryOneShots ->

            catalogOneShots
                .firstOrNull { oneShot ->
                    oneShot.id == soundEffectId
                }
                ?.let { oneShotSoundEffect ->
                    // The effect counts as downloaded when the inventory holds one with the same id.
                    val isInInventory = inventoryOneShots.any { it.id == oneShotSoundEffect.id }
                    oneShotSoundEffect.toDiscoverOneShotSoundEffect(isInInventory)
                }
        }

            // Removes chained events where there is actually no change to Sound Effects state.
            .distinctUntilChanged { old, oneShotSoundEffect ->
                when {
                    // Consecutive nulls are dropped, so a missing effect is reported once.
                    old == null && oneShotSoundEffect == null -> true
                    // Other fields are ignored: an update keeping the same id, version 3 and
                    // isDownloaded true is dropped.
                    old != null && oneShotSoundEffect != null -> old.id == oneShotSoundEffect.id
                            && old.version == oneShotSoundEffect.version
                            && old.isDownloaded == oneShotSoundEffect.isDownloaded
                    else -> false
                }
            }
    }

    companion object {
        private const val TAG = "ObserveDiscoverOneShotByIdUseCase"
    }
}
