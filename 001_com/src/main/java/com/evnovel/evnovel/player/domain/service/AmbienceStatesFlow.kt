/*
 * Wraps a SceneState flow as a flow of ambience-to-level maps, and no upstream work starts until
 * collect is called.
 */
package com.evnovel.evnovel.player.domain.service

import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.PlayerAmbience
import com.evnovel.evnovel.player.domain.models.SceneState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AmbienceStatesFlow(private val upstream: Flow<SceneState>) :
    Flow<Map<PlayerAmbience, AmbiencePlaybackLevel>> {

    override suspend fun collect(collector: FlowCollector<Map<PlayerAmbience, AmbiencePlaybackLevel>>) {
        // Each collect call collects the upstream again, and emissions run in the same coroutine,
        // so downstream suspension also pauses the upstream.
        return upstream.collect(AmbienceStatesCollector(collector))
    }
}
