/*
 * Contract for the sound engine: streams of service errors and music callbacks, suspend setup and
 * shutdown, event posting with callback flags, and one-shot taps. postEventWithCallbacks returns
 * an Int playing ID on success, which is the ID cancelEventCallbacks takes.
 */
package com.evnovel.evnovel.soundEngine.domain.service

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.soundEngine.domain.MusicCallbackData
import com.evnovel.evnovel.soundEngine.domain.SoundEngineError
import kotlinx.coroutines.flow.Flow

interface ISoundEngineService {
    val errors: Flow<SoundEngineServiceError>
    val musicCallbacks: Flow<MusicCallbackData>
    suspend fun ensureInitialized(): Result<Unit,SoundEngineError>
    suspend fun initialize(): Result<Unit,SoundEngineError>
    suspend fun terminate()
    fun postEventWithCallbacks(eventName: String, callbackFlags: Int): Result<Int, Error>
    fun cancelEventCallbacks(playingID: Int)
    suspend fun oneShotTap(oneShotId: OneShotId): Result<Unit, Error>
    fun close()
}
