package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.player.domain.models.PlayerScene

import kotlinx.coroutines.flow.FlowCollector

class ObserveSelectedSceneCollector(
    private val viewModel: SoundEffectDetailViewModel,
) : FlowCollector<PlayerScene?> {
    override suspend fun emit(playerScene: PlayerScene?) {
        // A null scene clears selectedSceneId, sets sceneExists false, and passes a null id to
        // checkIfAddedToCurrentScene.
        viewModel.state = viewModel.state.copy(
            selectedSceneId = playerScene?.id,
            sceneExists = playerScene != null,
            addedToCurrentScene = viewModel.checkIfAddedToCurrentScene(playerScene?.id)
        )
    }
}
