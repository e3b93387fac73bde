/*
 * Defines the catalog operations that the rest of the app depends on, and the Koin module binds
 * CatalogRepositoryImpl to it. Each fallible call wraps its answer in Result with a DataError.
 * Flow methods deliver values over time, while suspend methods return a single answer.
 */
package com.evnovel.evnovel.catalog.domain

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SoundBank
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

interface ICatalogRepository {
    /**
     * refresh and refetch report only success or a DataError, so callers read catalog data through
     * the observe and get methods.
     */
    suspend fun refresh(): Result<Unit, DataError>
    suspend fun refetch(): Result<Unit, DataError>

    suspend fun getVersion(): Result<Version, DataError>
    fun observeVersion(): Flow<Version>

    fun observeIsCatalogLoaded(): Flow<Boolean>
    fun observeIsCatalogOnDevice(): Flow<Boolean>

    fun observeScenes(): Flow<Result<List<Scene>, DataError>>
    fun observeSceneCollectionIds(): Flow<Result<Set<String>, DataError>>
    /**
     * Scenes can be fetched only by a list of ids here. Sound banks and media also have unfiltered
     * getters.
     */
    suspend fun getScenes(ids: List<String>): Result<List<Scene>, DataError>

    fun observeAmbienceSoundEffects(): Flow<Result<List<AmbienceSoundEffect>, DataError>>
    suspend fun getAmbienceSoundEffects(ids: List<String>): Result<List<AmbienceSoundEffect>, DataError>

    fun observeOneShotSoundEffects(): Flow<Result<List<OneShotSoundEffect>, DataError>>
    suspend fun getOneShotSoundEffects(ids: List<String>): Result<List<OneShotSoundEffect>, DataError>

    suspend fun getSoundBanks(): Result<List<SoundBank>, DataError>
    suspend fun getSoundBanks(ids: List<String>): Result<List<SoundBank>, DataError>

    suspend fun getMedia(): Result<List<Media>, DataError>
    suspend fun getMedia(ids: List<String>): Result<List<Media>, DataError>

    /**
     * Takes a segment id, not a scene id, and wraps the Long in Result.
     */
    suspend fun getVictoryDuration(segmentId: String): Result<Long, DataError>
}
