/*
 * Keeps a local copy of the remote catalog in step with the server, using a stored ETag under the
 * key "etag" as the marker of which catalog is on the device. Every read and observe call goes
 * through a LaunchRefresh helper. That helper is built from two lambdas: a check for whether the
 * ETag is stored, and the private fetch routine. A fetch asks the remote source whether the
 * catalog changed since the stored ETag. If it did, the fetch downloads the catalog, converts it
 * to domain models, replaces the offline store, and only then saves the new ETag. The same "etag"
 * key drives the presence check, the fetch and observeIsCatalogOnDevice, so all three must agree
 * on its name.
 */
package com.evnovel.evnovel.catalog.data

import com.evnovel.evnovel.catalog.data.model.DataCatalog
import com.evnovel.evnovel.catalog.data.model.toDomainAmbienceSoundEffect
import com.evnovel.evnovel.catalog.data.model.toDomainMedia
import com.evnovel.evnovel.catalog.data.model.toDomainOneShotSoundEffect
import com.evnovel.evnovel.catalog.data.model.toDomainScene
import com.evnovel.evnovel.catalog.data.model.toDomainSceneCollection
import com.evnovel.evnovel.catalog.data.model.toDomainSoundBank
import com.evnovel.evnovel.catalog.data.model.toDomainSoundEffectCategory
import com.evnovel.evnovel.catalog.data.model.toDomainVersion
import com.evnovel.evnovel.catalog.data.remote.RemoteCatalogSource
import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.IOfflineCatalogDataSource
import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Catalog
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.catalog.domain.models.SoundBank
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.data.LaunchRefresh
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CatalogRepositoryImpl(
    private val remoteCatalogSource: RemoteCatalogSource,
    private val offlineDataSource: IOfflineCatalogDataSource,
    private val dataStoreManager: IDataStoreManager,
    connectivityProvider: IConnectivityProvider,
    logger: ILogger,
) : ICatalogRepository {

    /**
     * Reads, observations and the catalog-loaded flow are all delegated to this one helper, so how
     * fetching is triggered is decided by LaunchRefresh, not here.
     */
    private val launchRefresh = LaunchRefresh(
        "Catalog",
        connectivityProvider,
        logger,
        // The catalog counts as present once an ETag has been stored
        { dataStoreManager.readStringData("etag", "").isNotEmpty() },
        { fetchLatestCatalog() },
    )

    /**
     * Each remote or store failure returns its DataError unchanged, and no later step runs. A
     * failed step therefore never touches the stored ETag. When no ETag has been saved yet, the
     * default "" from readStringData is what gets sent to the remote check.
     */
    private suspend fun fetchLatestCatalog(): Result<Unit, DataError> {
        val storedETag = dataStoreManager.readStringData("etag", "")
        val isCatalogModifiedResult =
            when (val modifiedResult = remoteCatalogSource.isCatalogModified(storedETag)) {
                is Result.Error -> return Result.Error(modifiedResult.error)
                is Result.Success -> modifiedResult.data
            }

        // An unchanged catalog counts as success, with no download, no store write and no ETag
        // update.
        if (!isCatalogModifiedResult.isModified) {
            return Result.Success(Unit)
        }

        val remoteCatalog =
            when (val catalogResult = remoteCatalogSource.getCatalog()) {
                is Result.Error -> return Result.Error(catalogResult.error)
                is Result.Success -> catalogResult.data
            }

        // The new ETag is saved only after replaceCatalog succeeds. If the replace fails, the old
        // ETag stays, so the next fetch compares against it again instead of skipping the update.
        when (val updateResult = updateCatalog(remoteCatalog)) {
            is Result.Error -> return Result.Error(updateResult.error)
            is Result.Success -> dataStoreManager.saveStringData("etag", isCatalogModifiedResult.remoteETag)
        }

        return Result.Success(Unit)
    }

    override suspend fun refresh(): Result<Unit, DataError> =
        launchRefresh.refresh()

    override suspend fun refetch(): Result<Unit, DataError> =
        launchRefresh.refetch()

    override suspend fun getVersion(): Result<Version, DataError> =
        launchRefresh.readFresh { offlineDataSource.getVersion() }

    override fun observeVersion(): Flow<Version> =
        offlineDataSource.observeVersion()

    override fun observeIsCatalogLoaded(): Flow<Boolean> =
        launchRefresh.isFetched

    /**
     * Emits true as soon as any non-empty ETag is stored. distinctUntilChanged drops repeats, so
     * overwriting one ETag with a newer one emits nothing, and collectors only see the false/true
     * transitions.
     */
    override fun observeIsCatalogOnDevice(): Flow<Boolean> =
        dataStoreManager.readStringDataFlow("etag", "")
            .map { it.isNotEmpty() }
            .distinctUntilChanged()

    override fun observeScenes(): Flow<Result<List<Scene>, DataError>> =
        launchRefresh.observe { offlineDataSource.observeScenes() }

    override fun observeSceneCollectionIds(): Flow<Result<Set<String>, DataError>> =
        launchRefresh.observe { offlineDataSource.observeSceneCollectionIds() }

    override suspend fun getScenes(ids: List<String>): Result<List<Scene>, DataError> =
        launchRefresh.read { offlineDataSource.getScenes(ids) }

    override fun observeAmbienceSoundEffects(): Flow<Result<List<AmbienceSoundEffect>, DataError>> =
        launchRefresh.observe { offlineDataSource.observeAmbienceSoundEffects() }

    override suspend fun getAmbienceSoundEffects(ids: List<String>): Result<List<AmbienceSoundEffect>, DataError> =
        launchRefresh.read { offlineDataSource.getAmbienceSoundEffects(ids) }

    override fun observeOneShotSoundEffects(): Flow<Result<List<OneShotSoundEffect>, DataError>> =
        launchRefresh.observe { offlineDataSource.observeOneShotSoundEffects() }

    override suspend fun getOneShotSoundEffects(ids: List<String>): Result<List<OneShotSoundEffect>, DataError> =
        launchRefresh.read { offlineDataSource.getOneShotSoundEffects(ids) }

    override suspend fun getSoundBanks(): Result<List<SoundBank>, DataError> =
        launchRefresh.read { offlineDataSource.getSoundbanks() }

    override suspend fun getSoundBanks(ids: List<String>): Result<List<SoundBank>, DataError> =
        launchRefresh.read { offlineDataSource.getSoundbanks(ids) }

    override suspend fun getMedia(): Result<List<Media>, DataError> =
        launchRefresh.read { offlineDataSource.getMedia() }

    override suspend fun getMedia(ids: List<String>): Result<List<Media>, DataError> =
        launchRefresh.read { offlineDataSource.getMedia(ids) }

    override suspend fun getVictoryDuration(segmentId: String): Result<Long, DataError> =
        launchRefresh.read { offlineDataSource.getVictoryDuration(segmentId) }

    /**
     * Builds the whole domain Catalog in memory before writing anything, so the offline store gets
     * one complete replacement, not partial updates. Category and collection references are
     * resolved by a linear search over the remote lists. An id with no match falls back to
     * SoundEffectCategory.DEFAULT or SceneCollection.DEFAULT rather than failing.
     */
    private suspend fun updateCatalog(remoteCatalog: DataCatalog): Result<Unit, DataError> {
        // Media is flattened across all sound banks in bank order. For example, banks holding 2
        // and 3 media give a list of 5, and any media repeated in two banks appears twice.
        val media = remoteCatalog.soundbanks.flatMap { it.media }.map { it.toDomainMedia() }
        val soundBanks = remoteCatalog.soundbanks.map { it.toDomainSoundBank() }
        val categories = remoteCatalog.categories.map { it.toDomainSoundEffectCategory() }
        // Each one-shot effect gets its own category lookup. If two categories share an id, find
        // takes the first one.
        val oneShotSFXs =
            remoteCatalog.oneShotSfx.map { sfx ->
                val category =
                    remoteCatalog.categories
                        .find { it.id == sfx.categoryId }
                        ?.toDomainSoundEffectCategory()
                        ?: SoundEffectCategory.DEFAULT
                sfx.toDomainOneShotSoundEffect(category)
            }
        val ambienceSFXs =
            remoteCatalog.ambienceSfx.map { sfx ->
                val category =
                    remoteCatalog.categories
                        .find { it.id == sfx.categoryId }
                        ?.toDomainSoundEffectCategory()
                        ?: SoundEffectCategory.DEFAULT
                sfx.toDomainAmbienceSoundEffect(category)
            }
        val sceneCollections = remoteCatalog.collections.map { it.toDomainSceneCollection() }
        val scenes =
            remoteCatalog.scenes.map { scene ->
                val sceneCollection =
                    remoteCatalog.collections
                        .find { it.id == scene.collectionId }
                        ?.toDomainSceneCollection()
                        ?: SceneCollection.DEFAULT
                // The scene's ambience list comes from filtering the catalog's ambience list by
                // the ids the scene references. So the result follows catalog order, ids missing
                // from the catalog are dropped, and a repeated id appears once. For example, scene
                // ids [b, a, x] against catalog [a, b, c] give [a, b].
                val defaultSceneAmbienceSfxs = scene.defaultAmbienceSfx.map { it.id }
                val sceneAmbienceSFXs =
                    remoteCatalog.ambienceSfx
                        .filter { it.id in defaultSceneAmbienceSfxs }
                        .map { sfx ->
                            val category =
                                remoteCatalog.categories
                                    .find { it.id == sfx.categoryId }
                                    ?.toDomainSoundEffectCategory()
                                    ?: SoundEffectCategory.DEFAULT
                            sfx.toDomainAmbienceSoundEffect(category)
                        }
                // One-shot defaults are resolved the same way as ambience: catalog order, unknown
                // ids dropped, repeats collapsed.
                val defaultSceneOneShotSfxs = scene.defaultOneShotSfx.map { it.id }
                val sceneOneShotSfxs =
                    remoteCatalog.oneShotSfx
                        .filter { it.id in defaultSceneOneShotSfxs }
                        .map { sfx ->
                            val category =
                                remoteCatalog.categories
                                    .find { it.id == sfx.categoryId }
                                    ?.toDomainSoundEffectCategory()
                                    ?: SoundEffectCategory.DEFAULT
                            sfx.toDomainOneShotSoundEffect(category)
                        }
                // Each scene carries its own converted copies of its collection and effects, built
                // apart from the top-level lists above.
                scene.toDomainScene(
                    sceneCollection,
                    sceneAmbienceSFXs,
                    sceneOneShotSfxs,
                )
            }
        // victoryDurations is passed through exactly as the remote catalog supplies it, keyed by
        // segment id. getVictoryDuration later reads these values per segment from the offline
        // store.
        val newCatalog =
            Catalog(
                version = remoteCatalog.version.toDomainVersion(),
                sceneCollections = sceneCollections,
                scenes = scenes,
                soundEffectCategories = categories,
                ambienceSoundEffects = ambienceSFXs,
                oneShotSoundEffects = oneShotSFXs,
                soundBanks = soundBanks,
                media = media,
                victoryDurations = remoteCatalog.victorySegmentToExpMs,
            )

        // The store's result is returned as is. fetchLatestCatalog relies on it to decide whether
        // to save the new ETag.
        return offlineDataSource.replaceCatalog(newCatalog)
    }
}
