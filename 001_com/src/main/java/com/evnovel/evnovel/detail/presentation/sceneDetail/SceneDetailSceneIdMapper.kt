/*
 * Forwards each received SceneDetailState downstream as its scene id, or as null when the state
 * holds no scene.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import kotlinx.coroutines.flow.FlowCollector

class SceneDetailSceneIdMapper(
    private val collector: FlowCollector<String?>
) : FlowCollector<SceneDetailState> {
    override suspend fun emit(state: SceneDetailState) {
        collector.emit(state.scene?.id)
    }
}
