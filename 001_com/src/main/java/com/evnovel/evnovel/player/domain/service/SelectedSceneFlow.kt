package com.evnovel.evnovel.player.domain.service

import com.evnovel.evnovel.player.domain.models.PlayerScene
import com.evnovel.evnovel.player.domain.models.SceneState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold-flow projection that emits the selected [PlayerScene] of every
 * [SceneState] emitted by [source].
 */
class SelectedSceneFlow(
    private val source: Flow<SceneState>,
) : Flow<PlayerScene?> {
    override suspend fun collect(collector: FlowCollector<PlayerScene?>) {
        // Each collect restarts source, and every state is forwarded, so the same scene may be
        // emitted several times in a row.
        source.collect { state ->
            collector.emit(state.selectedScene)
        }
    }
}
