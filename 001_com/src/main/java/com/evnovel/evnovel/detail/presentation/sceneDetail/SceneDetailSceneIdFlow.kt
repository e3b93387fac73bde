/*
 * Adapts a flow of SceneDetailState into a flow of scene ids, emitting null while no scene is set
 * and one value per upstream state, repeated ids included.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SceneDetailSceneIdFlow(
    private val upstream: Flow<SceneDetailState>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect {
            collector.emit(it.scene?.id)
        }
    }
}
