package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.audioPlayer.domain.PlaybackState

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveAudioPlayerStateCollector(
    private val viewModel: SceneDetailViewModel,
) : FlowCollector<PlaybackState?> {
    /**
     * Copies each playback state into the screen state; null clears the previous value to IDLE.
     */
    override suspend fun emit(value: PlaybackState?) {
        viewModel.state = viewModel.state.copy(previewPlaybackState = value ?: PlaybackState.IDLE)
    }
}
