/*
 * Describes the on-device catalog store, which the module comment lists among the repository's
 * constructor dependencies. The whole Catalog can be read in one call, while the narrower getters
 * and Flows expose its parts. Writes go only through replaceCatalog, which takes a full Catalog,
 * and there is no per-item write.
 */
package com.evnovel.evnovel.catalog.domain

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Catalog
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SoundBank
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

interface IOfflineCatalogDataSource {
    suspend fun getCatalog(): Result<Catalog, DataError>
    /**
     * This is the only write in this interface, and it takes a whole Catalog rather than separate
     * scenes, effects or media.
     */
    suspend fun replaceCatalog(catalog: Catalog): Result<Unit, DataError>

    suspend fun getVersion(): Result<Version, DataError>
    fun observeVersion(): Flow<Version>

    fun observeScenes(): Flow<Result<List<Scene>, DataError>>
    fun observeSceneCollectionIds(): Flow<Result<Set<String>, DataError>>
    /**
     * Unlike the repository, every item kind here has both an all-items getter and an id-filtered
     * one.
     */
    suspend fun getScenes(): Result<List<Scene>, DataError>
    suspend fun getScenes(ids: List<String>): Result<List<Scene>, DataError>

    fun observeAmbienceSoundEffects(): Flow<Result<List<AmbienceSoundEffect>, DataError>>
    suspend fun getAmbienceSoundEffects(): Result<List<AmbienceSoundEffect>, DataError>
    suspend fun getAmbienceSoundEffects(ids: List<String>): Result<List<AmbienceSoundEffect>, DataError>

    fun observeOneShotSoundEffects(): Flow<Result<List<OneShotSoundEffect>, DataError>>
    suspend fun getOneShotSoundEffects(): Result<List<OneShotSoundEffect>, DataError>
    suspend fun getOneShotSoundEffects(ids: List<String>): Result<List<OneShotSoundEffect>, DataError>

    /**
     * This is spelled getSoundbanks here, while the repository uses getSoundBanks, so
     * implementations must match this casing.
     */
    suspend fun getSoundbanks(): Result<List<SoundBank>, DataError>
    suspend fun getSoundbanks(ids: List<String>): Result<List<SoundBank>, DataError>

    suspend fun getMedia(): Result<List<Media>, DataError>
    suspend fun getMedia(ids: List<String>): Result<List<Media>, DataError>

    suspend fun getVictoryDuration(segmentId: String): Result<Long, DataError>
}
