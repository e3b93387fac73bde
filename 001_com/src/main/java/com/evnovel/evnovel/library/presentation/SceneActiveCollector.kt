package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.player.domain.models.PlayerScene
import kotlinx.coroutines.flow.FlowCollector

// Maps each scene to whether one is present.
class SceneActiveCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<PlayerScene?> {
    /**
     * A null scene maps to false, and any non-null scene maps to true.
     */
    override suspend fun emit(value: PlayerScene?) =
        downstream.emit(value != null)
}
