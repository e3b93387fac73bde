package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import kotlinx.coroutines.flow.FlowCollector

/** Applies emitted demo mode flags back onto state. */
internal class DemoModeCollector(private val viewModel: SoundEffectDetailViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Replaces only isDemoMode; every other field is copied over unchanged.
        viewModel.state = viewModel.state.copy(isDemoMode = value)
    }
}
