/*
 * Maps the update-availability stream to a Boolean that is true only when a mandatory update is
 * required.
 */
package com.evnovel.evnovel.contentMigration.domain.useCase

import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveIsMigrationRequiredUseCase(
    private val observeUpdateAvailableUseCase: ObserveUpdateAvailableUseCase,
) {

    operator fun invoke(): Flow<Boolean> =
        observeUpdateAvailableUseCase()
            .map { updateAvailability ->
                updateAvailability == UpdateAvailability.MANDATORY_UPDATE_REQUIRED
            }
            .distinctUntilChanged()
}
