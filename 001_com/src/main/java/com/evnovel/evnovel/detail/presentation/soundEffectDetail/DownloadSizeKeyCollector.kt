package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector wrapper that maps state to the `(id, kind)` key pair.
 */
public class DownloadSizeKeyCollector(
    private val downstream: FlowCollector<Pair<String?, SoundEffectKind?>>,
) : FlowCollector<SoundEffectDetailState> {
    override suspend fun emit(value: SoundEffectDetailState) {
        // Emits once per state, even when the key matches the previous one; both parts are null
        // when no sound effect is loaded.
        downstream.emit(value.soundEffect?.id to value.soundEffectKind)
    }
}
