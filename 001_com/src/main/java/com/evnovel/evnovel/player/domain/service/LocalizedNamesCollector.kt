/*
 * Uses a string flow only as a trigger: each emitted string, whose value is ignored, makes the
 * service refresh its localized names.
 */
package com.evnovel.evnovel.player.domain.service

import kotlinx.coroutines.flow.FlowCollector

internal class LocalizedNamesCollector(
    private val service: PlayerService
) : FlowCollector<String> {

    override suspend fun emit(it: String) {
        service.refreshLocalizedNames()
    }
}
