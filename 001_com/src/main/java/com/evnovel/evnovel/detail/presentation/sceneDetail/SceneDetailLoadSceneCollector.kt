/*
 * Stores each emitted scene, or null, in the view model state and starts edit-data collection for
 * the id given at construction when that scene turns downloaded.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import kotlinx.coroutines.flow.FlowCollector

private class SceneDetailLoadSceneCollector(
    private val viewModel: SceneDetailViewModel,
    private val sceneId: String
) : FlowCollector<DiscoverScene?> {
    override suspend fun emit(value: DiscoverScene?) {
        val oldState = viewModel.state
        // Read before the state is replaced so the check below compares against the previous
        // scene; a null previous scene counts as not downloaded.
        val wasDownloaded = oldState.scene?.isDownloaded == true
        
        viewModel.state = viewModel.state.copy(scene = value)
        
        // Start collecting edit data only when the scene has just become downloaded
        if (value?.isDownloaded == true && !wasDownloaded) {
            viewModel.startEditDataCollection(sceneId)
        }
    }
}
