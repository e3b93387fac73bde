/*
 * Converts each update-availability value into a Boolean for the wrapped collector: true only for
 * MANDATORY_UPDATE_REQUIRED, false for every other value.
 */
package com.evnovel.evnovel.contentMigration.domain.useCase

import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability

import kotlinx.coroutines.flow.FlowCollector

class MigrationRequiredCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<UpdateAvailability> {
    override suspend fun emit(value: UpdateAvailability) {
        downstream.emit(value == UpdateAvailability.MANDATORY_UPDATE_REQUIRED)
    }
}
