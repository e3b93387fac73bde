/*
 * Turns each SceneState received from upstream into its map of ambience playback levels and hands
 * that map to the wrapped downstream collector.
 */
package com.evnovel.evnovel.player.domain.service

import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.PlayerAmbience
import com.evnovel.evnovel.player.domain.models.SceneState

import kotlinx.coroutines.flow.FlowCollector

class AmbienceStatesCollector(private val collector: FlowCollector<Map<PlayerAmbience, AmbiencePlaybackLevel>>) :
    FlowCollector<SceneState> {
    override suspend fun emit(value: SceneState) {
        // The map comes from the scene state itself, and each state produces exactly one
        // downstream emission.
        collector.emit(value.getAmbienceStatesWithDefinitions())
    }
}
