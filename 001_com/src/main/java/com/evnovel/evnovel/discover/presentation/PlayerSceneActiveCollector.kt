/*
 * Turns each emitted player scene into whether one exists, so null becomes false, and forwards it
 * downstream for PlayerSceneActiveFlow.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.player.domain.models.PlayerScene

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSceneActiveCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<PlayerScene?> {
    override suspend fun emit(value: PlayerScene?) {
        downstream.emit(value != null)
    }
}
