/*
 * Turns each preview playback error from a flow into a snackbar: the error is mapped to a message,
 * then sent as a ShowSnackbar effect.
 */
package com.evnovel.evnovel

import com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError
import com.evnovel.evnovel.audioPlayer.presentation.mapPreviewPlaybackErrorToMessage
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import kotlinx.coroutines.flow.FlowCollector

class AppViewModelPreviewLoadFailureCollector(
    private val viewModel: AppViewModel
): FlowCollector<PreviewPlaybackError> {
    override suspend fun emit(value: PreviewPlaybackError) {
        val message = mapPreviewPlaybackErrorToMessage(value)
        // trySend does not suspend, so emit returns without waiting for the effect to be consumed.
        viewModel._effects.trySend(
            AppEffect.ShowSnackbar(
                event = SnackbarEvent(message)
            )
        )
    }
}
