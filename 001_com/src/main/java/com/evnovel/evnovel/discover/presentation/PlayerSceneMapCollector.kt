package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.player.domain.models.PlayerScene

import kotlinx.coroutines.flow.FlowCollector

// Forwards whether a player scene is currently present.
internal class PlayerSceneMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PlayerScene?> {
    /**
     * Maps null to false and any scene to true. Nothing is deduplicated, so repeated nulls emit
     * repeated false values.
     */
    override suspend fun emit(value: PlayerScene?) {
        collector.emit(value != null)
    }
}
