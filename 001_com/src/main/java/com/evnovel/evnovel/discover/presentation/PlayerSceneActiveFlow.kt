package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.player.domain.models.PlayerScene

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Cold flow that emits whether a player scene is present. */
private class PlayerSceneActiveFlow(
    private val source: Flow<PlayerScene?>,
) : Flow<Boolean> {
    /**
     * Each collect starts a fresh collection of source, so nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PlayerSceneActiveCollector(collector))
    }
}
