/*
 * Declares a paired contract for each audio mix setting: a Flow to observe its current value and a
 * suspend setter to change it.
 */
package com.evnovel.evnovel.player.data

import com.evnovel.evnovel.player.domain.MixPreset
import kotlinx.coroutines.flow.Flow

interface IMixValuesDataSource {
    fun observeMasterVolume(): Flow<Float>
    suspend fun setMasterVolume(volume: Float)

    fun observeMusicVolume(): Flow<Float>
    suspend fun setMusicVolume(volume: Float)

    fun observeAmbienceVolume(): Flow<Float>
    suspend fun setAmbienceVolume(volume: Float)

    fun observeOneShotsVolume(): Flow<Float>
    suspend fun setOneShotsVolume(volume: Float)

    /**
     * The party EQ state is a Boolean flag, while the four volume channels are Floats.
     */
    fun observePartyEqState(): Flow<Boolean>
    suspend fun setPartyEqState(enabled: Boolean)

    fun observeMixPreset(): Flow<MixPreset>
    suspend fun setMixPreset(preset: MixPreset)
}
