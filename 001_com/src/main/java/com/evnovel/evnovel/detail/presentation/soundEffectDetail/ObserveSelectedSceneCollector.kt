package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.player.domain.models.PlayerScene

import kotlinx.coroutines.flow.FlowCollector

class ObserveSelectedSceneCollector(
    private val viewModel: SoundEffectDetailViewModel,
) : FlowCollector<PlayerScene?> {
    override suspend fun emit(playerScene: PlayerScene?) {
        // A null scene clears selectedPlayerSceneId, sets isSceneSelected false, and passes a null id to
        // checkIfAddedToCurrentScene.
        viewModel.state = viewModel.state.copy(
            selectedPlayerSceneId = playerScene?.id,
            isSceneSelected = playerScene != null,
            isAddedToCurrentScene = viewModel.checkIfAddedToCurrentScene(playerScene?.id)
        )
    }
}
