/*
 * Declares the player contract in three groups. The observe methods expose state as Flows for
 * collectors, and getPlaybackState gives a one-time snapshot beside its Flow. The plain setters
 * change state without suspending or reporting an outcome. The suspend methods return Result<Unit,
 * DataError>, so callers must check the error side.
 */
package com.evnovel.evnovel.player.domain

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.AmbienceVariationId
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.domain.models.MixValues
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.models.PlayerAmbience
import com.evnovel.evnovel.player.domain.models.PlayerOneShot
import com.evnovel.evnovel.player.domain.models.PlayerScene
import com.evnovel.evnovel.player.domain.models.SceneState
import com.evnovel.evnovel.player.domain.models.VictoryProgress

import kotlinx.coroutines.flow.Flow

interface IPlayerService {
    fun observePlaybackStateFlow(): Flow<PlaybackState>
    /**
     * Returns the current value at once, for callers that cannot collect observePlaybackStateFlow.
     */
    fun getPlaybackState(): PlaybackState
    /**
     * The element type is nullable, so collectors must handle a null scene.
     */
    fun observeSelectedSceneFlow(): Flow<PlayerScene?>
    fun observeIntensityFlow(): Flow<Float>
    fun observeIntensityTouchStateFlow(): Flow<Boolean>
    fun observeSelectedAmbienceVariationFlow(): Flow<AmbienceVariationId?>
    fun observeMusicPillarStateFlow(): Flow<MusicPillarState>
    fun observeVictoryProgressFlow(): Flow<VictoryProgress>
    fun observeVocalsIsOn(): Flow<Boolean>

    // Observe state of active ambience.
    fun observeAmbienceStatesFlow(): Flow<Map<PlayerAmbience, AmbiencePlaybackLevel>>

    // Observe active one shot effects
    fun observeOneShotEffectsFlow(): Flow<Set<PlayerOneShot>>
    fun observeMixValuesFlow(): Flow<MixValues>
    fun observeSceneState(): Flow<SceneState>
    fun setPlaybackState(state: PlaybackState)
    fun setPillarState(state: MusicPillarState)
    /**
     * Takes a total duration, in milliseconds by its name, and pairs with onVictoryExit.
     */
    fun onVictoryEntry(totalMs: Long)
    fun onVictoryExit()
    fun setMusicIntensity(intensity: Float)
    fun setIntensityTouchState(isTouching: Boolean)
    fun setVocalsState(state: Boolean)
    fun setAmbienceVariation(id: AmbienceVariationId)
    /**
     * Takes a scene id as a plain string and reports failure through the DataError side of Result.
     */
    suspend fun selectScene(sceneId: String): Result<Unit, DataError>
    fun unselectScene()
    suspend fun setAmbienceLevel(id: AmbienceId, level: AmbiencePlaybackLevel): Result<Unit, DataError>
    /**
     * Takes MixPreset, not MixSetting, even though both enums declare the same three constants.
     */
    suspend fun setMixPreset(setting: MixPreset): Result<Unit, DataError>
    suspend fun setMixValue(setting: MixParameter, value: Float): Result<Unit, DataError>
    suspend fun resetMixValues(): Result<Unit, DataError>
    suspend fun setPartyEqState(isOn: Boolean): Result<Unit, DataError>
}
