/*
 * Forwards only the one-shot effect set of each scene state to the downstream collector and drops
 * every other field.
 */
package com.evnovel.evnovel.player.domain.service

import com.evnovel.evnovel.player.domain.models.PlayerOneShot
import com.evnovel.evnovel.player.domain.models.SceneState

import kotlinx.coroutines.flow.FlowCollector

class OneShotEffectsCollector(private val collector: FlowCollector<Set<PlayerOneShot>>) :
    FlowCollector<SceneState> {
    override suspend fun emit(value: SceneState) {
        collector.emit(value.oneShots)
    }
}
