/*
 * Persists each audio mix setting under its own key through IDataStoreManager, implementing
 * IMixValuesDataSource. Each observe method opens a data store flow for its key and passes a
 * default: the volume defaults come from the matching MixParameter, and the party EQ default is
 * false. Each setter writes the new value under the same key. The mix preset is stored as its enum
 * name string, and observeMixPreset parses it back into a MixPreset.
 */
package com.evnovel.evnovel.player.data

import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.models.MixParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MixValuesOfflineDataSource(
    private val dataStoreManager: IDataStoreManager
) : IMixValuesDataSource {

    override fun observeMasterVolume(): Flow<Float> {
        // The default is taken from MixParameter, so changing a parameter's defaultValue changes
        // what observers get for this key.
        return dataStoreManager.readFloatDataFlow(
            KEY_MASTER_VOLUME,
            MixParameter.MasterVolume.defaultValue
        )
    }

    override suspend fun setMasterVolume(volume: Float) {
        dataStoreManager.saveFloatData(KEY_MASTER_VOLUME, volume)
    }

    override fun observeMusicVolume(): Flow<Float> {
        return dataStoreManager.readFloatDataFlow(
            KEY_MUSIC_VOLUME,
            MixParameter.MusicVolume.defaultValue
        )
    }

    override suspend fun setMusicVolume(volume: Float) {
        dataStoreManager.saveFloatData(KEY_MUSIC_VOLUME, volume)
    }

    override fun observeAmbienceVolume(): Flow<Float> {
        return dataStoreManager.readFloatDataFlow(
            KEY_AMBIENCE_VOLUME,
            MixParameter.AmbienceVolume.defaultValue
        )
    }

    override suspend fun setAmbienceVolume(volume: Float) {
        dataStoreManager.saveFloatData(KEY_AMBIENCE_VOLUME, volume)
    }

    override fun observeOneShotsVolume(): Flow<Float> {
        return dataStoreManager.readFloatDataFlow(
            KEY_ONE_SHOTS_VOLUME,
            MixParameter.OneShotsVolume.defaultValue
        )
    }

    override suspend fun setOneShotsVolume(volume: Float) {
        dataStoreManager.saveFloatData(KEY_ONE_SHOTS_VOLUME, volume)
    }

    override fun observePartyEqState(): Flow<Boolean> {
        // False is passed as the default, so the party EQ is off until setPartyEqState(true) is
        // called.
        return dataStoreManager.readBooleanData(KEY_PARTY_EQ_STATE, false)
    }

    override suspend fun setPartyEqState(enabled: Boolean) {
        dataStoreManager.saveBooleanData(KEY_PARTY_EQ_STATE, enabled)
    }

    override fun observeMixPreset(): Flow<MixPreset> {
        // The default is passed as the name string, because the stored value is a String and is
        // only converted to the enum afterwards.
        return dataStoreManager.readStringDataFlow(KEY_MIX_PRESET, MixPreset.DEFAULT.name)
            .map { presetName ->
                // Unknown stored names fall back to the default preset
                try {
                    // valueOf needs an exact match with a constant's name, so renaming a MixPreset
                    // constant stops previously saved names from matching.
                    MixPreset.valueOf(presetName)
                } catch (e: IllegalArgumentException) {
                    // Catching the exception inside map keeps the flow emitting DEFAULT instead of
                    // ending with an error.
                    MixPreset.DEFAULT
                }
            }
    }

    override suspend fun setMixPreset(preset: MixPreset) {
        // Saves the enum's name, which is the form observeMixPreset expects to parse back.
        dataStoreManager.saveStringData(KEY_MIX_PRESET, preset.name)
    }

    /**
     * Readers and writers look up values by these exact strings, so changing a key leaves any
     * value saved under the old key unread.
     */
    private companion object {
        const val KEY_MASTER_VOLUME = "MASTER_VOLUME"
        const val KEY_MUSIC_VOLUME = "MUSIC_VOLUME"
        const val KEY_AMBIENCE_VOLUME = "AMBIENCE_VOLUME"
        const val KEY_ONE_SHOTS_VOLUME = "ONE_SHOTS_VOLUME"
        const val KEY_PARTY_EQ_STATE = "PARTY_EQ_STATE"
        const val KEY_MIX_PRESET = "MIX_PRESET"
    }
}
