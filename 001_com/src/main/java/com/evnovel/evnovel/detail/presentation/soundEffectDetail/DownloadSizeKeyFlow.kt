package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps state to the `(id, kind)` key pair.
 */
public class DownloadSizeKeyFlow(
    private val upstream: Flow<SoundEffectDetailState>,
) : Flow<Pair<String?, SoundEffectKind?>> {
    override suspend fun collect(collector: FlowCollector<Pair<String?, SoundEffectKind?>>) {
        // Each collect starts its own upstream collection; nothing is shared between collectors.
        upstream.collect(DownloadSizeKeyCollector(collector))
    }
}
