/*
 * Reports whether the local inventory needs updating to match the catalog, as a flow of
 * UpdateAvailability. invoke combines the inventory version, the catalog version, the
 * catalog-loaded flag and an emptiness flag built from three inventory flows. While the catalog is
 * not loaded the result is CATALOG_NOT_LOADED; otherwise computeAvailability compares the
 * versions. Upstream errors are retried with a capped exponential backoff, and repeated equal
 * values are dropped before they reach collectors.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogVersionUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveIsCatalogLoadedUseCase
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

class ObserveUpdateAvailableUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val observeCatalogVersionUseCase: ObserveCatalogVersionUseCase,
    private val observeIsCatalogLoadedUseCase: ObserveIsCatalogLoadedUseCase,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "ObserveUpdateAvailableUseCase"
        private const val INITIAL_RETRY_DELAY_MS = 1_000L
        private const val MAX_RETRY_DELAY_MS = 60_000L
        private const val MAX_BACKOFF_SHIFT = 6L
        private const val MAX_LOGGED_RETRIES = 5L
    }

    operator fun invoke(): Flow<UpdateAvailability> = flow {
        // Shared by onEach and retryWhen: each successful value resets it, so after a recovery the
        // logging and the backoff start over from the first step.
        var failureStreak = 0L
        val upstream = combine(
            inventoryRepository.observeVersion(),
            observeCatalogVersionUseCase(),
            observeIsCatalogLoadedUseCase(),
            observeInventoryIsEmpty()
        ) { inventoryVersion, catalogVersion, isCatalogLoaded, isInventoryEmpty ->
            if (!isCatalogLoaded) {
                UpdateAvailability.CATALOG_NOT_LOADED
            } else {
                computeAvailability(inventoryVersion, catalogVersion, isInventoryEmpty)
            }
        }.onEach { failureStreak = 0L }
            .retryWhen { cause, _ ->
                cause.rethrowIfCancellation()
                // The first failure is logged as an error and retries 1 to 5 as warnings; after
                // that, failures are retried without logging.
                when {
                    failureStreak == 0L -> logger.e(
                        TAG,
                        "Error observing update availability",
                        cause
                    )

                    failureStreak <= MAX_LOGGED_RETRIES -> logger.w(
                        TAG,
                        "Error observing update availability (retry $failureStreak)",
                        cause
                    )
                }
                // Report the catalog as not loaded while waiting to retry.
                emit(UpdateAvailability.CATALOG_NOT_LOADED)
                // For example, streak 0 waits 1000 ms and streak 3 waits 8000 ms; streak 6 or more
                // shifts to 64000 ms, which is capped to 60000.
                delay(retryDelayMs(failureStreak))
                failureStreak += 1
                // Returning true retries without any limit on attempts, so the flow only ends when
                // it is cancelled or when the call above throws.
                true
            }
        emitAll(upstream)
    }.distinctUntilChanged()

    // Exponential backoff, capped; the shift is limited so the value cannot overflow.
    internal fun retryDelayMs(failureStreak: Long): Long =
        (INITIAL_RETRY_DELAY_MS shl failureStreak.coerceAtMost(MAX_BACKOFF_SHIFT).toInt())
            .coerceAtMost(MAX_RETRY_DELAY_MS)

    /**
     * Emits true only when scenes, ambience effects and one-shot effects are all empty, and only
     * once each of the three flows has emitted.
     */
    private fun observeInventoryIsEmpty(): Flow<Boolean> = combine(
        inventoryRepository.getScenesFlow(),
        inventoryRepository.getAmbienceSoundEffectsFlow(),
        inventoryRepository.getOneShotSoundEffectsFlow()
    ) { scenes, ambiences, oneShots ->
        scenes.isEmpty() && ambiences.isEmpty() && oneShots.isEmpty()
    }

    // Compares major versions first, then minor versions.
    internal fun computeAvailability(
        inventoryVersion: Version,
        catalogVersion: Version,
        isInventoryEmpty: Boolean,
    ): UpdateAvailability = when {
        // An uninitialized inventory version never reports an update, whatever the catalog holds.
        inventoryVersion == Version.UNINITIALIZED -> UpdateAvailability.NO_UPDATE_AVAILABLE

        // A newer catalog major is mandatory for a non-empty inventory and optional for an empty
        // one; for example, inventory 1.x against catalog 2.x gives MANDATORY_UPDATE_REQUIRED.
        catalogVersion.major > inventoryVersion.major -> {
            if (isInventoryEmpty) UpdateAvailability.UPDATE_AVAILABLE
            else UpdateAvailability.MANDATORY_UPDATE_REQUIRED
        }

        // A catalog older than the inventory is logged and treated as no update.
        catalogVersion.major < inventoryVersion.major -> {
            logger.e(
                TAG,
                "Catalog version major (${catalogVersion.major}) is less than inventory version major (${inventoryVersion.major})"
            )
            UpdateAvailability.NO_UPDATE_AVAILABLE
        }

        else -> when {
            // The majors are equal here, so only a newer catalog minor offers an update, and it is
            // never mandatory.
            catalogVersion.minor > inventoryVersion.minor -> UpdateAvailability.UPDATE_AVAILABLE
            catalogVersion.minor < inventoryVersion.minor -> {
                logger.e(
                    TAG,
                    "Catalog version minor (${catalogVersion.minor}) is less than inventory version minor (${inventoryVersion.minor})"
                )
                UpdateAvailability.NO_UPDATE_AVAILABLE
            }

            else -> UpdateAvailability.NO_UPDATE_AVAILABLE
        }
    }
}
