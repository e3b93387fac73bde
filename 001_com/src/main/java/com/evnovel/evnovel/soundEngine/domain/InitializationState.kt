/*
 * Models the sound engine's readiness as not ready, ready, or failed with a SoundEngineError.
 */
package com.evnovel.evnovel.soundEngine.domain

sealed interface InitializationState {
    data object NotReady : InitializationState
    data object Ready : InitializationState
    data class Error(val error: SoundEngineError) : InitializationState
}
