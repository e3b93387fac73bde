package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import kotlinx.coroutines.flow.FlowCollector

/** Writes the emitted download size back onto state. */
internal class DownloadSizeCollector(
    private val viewModel: SoundEffectDetailViewModel,
) : FlowCollector<Long> {
    /**
     * Writes every value, including the 0 reported for a missing key or a failed calculation.
     */
    override suspend fun emit(value: Long) {
        viewModel.state = viewModel.state.copy(
            downloadSizeBytes = value,
        )
    }
}
