package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.player.domain.models.PlayerScene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether a scene is currently present in the source flow.
class SceneActiveFlow(private val source: Flow<PlayerScene?>) : Flow<Boolean> {
    /**
     * Each collect subscribes to source again and wraps that call's collector afresh.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(SceneActiveCollector(collector))
}
