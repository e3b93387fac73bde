package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.player.domain.models.PlayerScene

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [PlayerScene] emission to a Boolean telling whether a scene is present.
 */
private class PlayerSceneHasSceneCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<PlayerScene?> {
    override suspend fun emit(value: PlayerScene?) {
        // A null scene emits false; any non-null scene, whatever its content, emits true.
        downstream.emit(value != null)
    }
}
