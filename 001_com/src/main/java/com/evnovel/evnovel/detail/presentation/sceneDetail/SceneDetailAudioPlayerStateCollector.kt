/*
 * Copies each emitted PlaybackState into the view model's state through copy, replacing only
 * playbackState and keeping every other state field as it was.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import kotlinx.coroutines.flow.FlowCollector

private class SceneDetailAudioPlayerStateCollector(
    private val viewModel: SceneDetailViewModel
) : FlowCollector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) {
        viewModel.state = viewModel.state.copy(playbackState = value)
    }
}
