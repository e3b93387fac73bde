/*
 * Exposes the one-shot effect sets carried by a SceneState flow, with one set per state and
 * repeated sets not filtered out.
 */
package com.evnovel.evnovel.player.domain.service

import com.evnovel.evnovel.player.domain.models.PlayerOneShot
import com.evnovel.evnovel.player.domain.models.SceneState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OneShotEffectsFlow(private val upstream: Flow<SceneState>) : Flow<Set<PlayerOneShot>> {

    override suspend fun collect(collector: FlowCollector<Set<PlayerOneShot>>) {
        // Every collection starts a fresh upstream collection through a new
        // OneShotEffectsCollector.
        return upstream.collect(OneShotEffectsCollector(collector))
    }
}
