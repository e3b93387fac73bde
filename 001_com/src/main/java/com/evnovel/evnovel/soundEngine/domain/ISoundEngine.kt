package com.evnovel.evnovel.soundEngine.domain

import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

/**
 * Every call reports failure through Result with a SoundEngineError, except terminate and
 * cancelEventCallbacks, which return nothing.
 */
interface ISoundEngine {

    /**
     * Exposed as a Flow so callers can react when the engine moves between NotReady, Ready and
     * Error.
     */
    val initializationState: Flow<InitializationState>
    fun initialize(): Result<Unit, SoundEngineError>
    fun loadBank(bankFileName: String): Result<Unit, SoundEngineError>
    fun unloadBank(bankFileName: String): Result<Unit, SoundEngineError>
    fun postEvent(eventName: String): Result<Unit, SoundEngineError>
    fun setRTPC(rtpcName: String, value: Float): Result<Unit, SoundEngineError>
    fun suspendRendering(): Result<Unit, SoundEngineError>
    fun wakeupFromSuspend(): Result<Unit, SoundEngineError>
    fun terminate()

    /** Post an event with callback registration. Returns the playing ID. */
    fun postEventWithCallbacks(eventName: String, callbackFlags: Int): Result<Int, SoundEngineError>
    /** Flow of music timing callbacks. */
    val musicCallbacks: Flow<MusicCallbackData>
    /** Cancel callback registrations for the given playing ID. */
    fun cancelEventCallbacks(playingID: Int)
    /** Stop all playing sounds in the engine. */
    fun stopAll(): Result<Unit, SoundEngineError>
}
