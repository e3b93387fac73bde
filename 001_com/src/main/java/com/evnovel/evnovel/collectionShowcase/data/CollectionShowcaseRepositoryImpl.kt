/*
 * Keeps a local copy of the collection showcase in step with the server and uses a stored ETag to
 * skip downloads when nothing has changed. LaunchRefresh drives both refresh and refetch and calls
 * fetchLatestShowcase to do the work. Observers read only from the offline data source, so new
 * data reaches them only through the cache write. The ETag key in the data store is shared by the
 * saved-copy check and the fetch, and the fetch writes it only after the cache replace.
 */
package com.evnovel.evnovel.collectionShowcase.data

import com.evnovel.evnovel.collectionShowcase.data.model.DataCollectionShowcaseEntry
import com.evnovel.evnovel.collectionShowcase.data.model.toDomain
import com.evnovel.evnovel.collectionShowcase.data.remote.RemoteCollectionShowcaseSource
import com.evnovel.evnovel.collectionShowcase.domain.ICollectionShowcaseRepository
import com.evnovel.evnovel.collectionShowcase.domain.IOfflineCollectionShowcaseDataSource
import com.evnovel.evnovel.collectionShowcase.domain.models.CollectionShowcaseEntry
import com.evnovel.evnovel.core.data.LaunchRefresh
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger

import kotlinx.coroutines.flow.Flow

/**
 * Default [ICollectionShowcaseRepository]: an ETag-gated remote fetch of the showcase into the
 * offline cache.
 */
class CollectionShowcaseRepositoryImpl(
    private val remoteSource: RemoteCollectionShowcaseSource,
    private val offlineDataSource: IOfflineCollectionShowcaseDataSource,
    private val dataStoreManager: IDataStoreManager,
    private val logger: ILogger,
    connectivityProvider: IConnectivityProvider
) : ICollectionShowcaseRepository {

    /**
     * hasSavedCopy takes a non-empty stored ETag as the sign of a saved copy, which ties it to the
     * ETag write in fetchLatestShowcase.
     */
    private val launchRefresh = LaunchRefresh(
        name = "Collection Showcase",
        connectivityProvider = connectivityProvider,
        logger = logger,
        hasSavedCopy = { dataStoreManager.readStringData("collection_showcase_etag_v1", "").isNotEmpty() },
        fetch = ::fetchLatestShowcase
    )

    override suspend fun refresh(): Result<Unit, DataError> = launchRefresh.refresh()

    override suspend fun refetch(): Result<Unit, DataError> = launchRefresh.refetch()

    override fun observeShowcase(): Flow<Result<List<CollectionShowcaseEntry>, DataError>> =
        offlineDataSource.observeEntries()

    private suspend fun fetchLatestShowcase(): Result<Unit, DataError> {
        val currentETag = dataStoreManager.readStringData("collection_showcase_etag_v1", "")
        val etagCheck = when (val result = remoteSource.isModified(currentETag)) {
            is Result.Success -> result.data
            is Result.Error -> return result
        }
        // When the server reports no change, the fetch returns success and leaves both the cache
        // and the stored ETag as they are.
        if (!etagCheck.isModified) return Result.Success(Unit)

        val showcase = when (val result = remoteSource.getShowcase()) {
            is Result.Success -> result.data
            is Result.Error -> return result
        }
        // replaceEntries swaps in the whole list rather than merging it, so entries missing from
        // the new payload are no longer in the cache.
        val write = offlineDataSource.replaceEntries(toDomainEntries(showcase.collections))
        // Persist the ETag only after the cache replace succeeds.
        if (write is Result.Error) return write
        // The stored value is the ETag that isModified reported, not one taken from the
        // getShowcase response.
        dataStoreManager.saveStringData("collection_showcase_etag_v1", etagCheck.remoteETag)
        return write
    }

    /**
     * Maps the DTO to domain models, dropping malformed rows. Blank ids and repeat ids within one
     * payload are skipped.
     */
    private fun toDomainEntries(
        dataEntries: List<DataCollectionShowcaseEntry>
    ): List<CollectionShowcaseEntry> {
        // The set is local to each call, so repeats are caught only within one payload. add
        // returns false on a repeat, so the first row wins: ids [a, "", a, b] give [a, b] and two
        // warnings.
        val seenIds = mutableSetOf<String>()
        return dataEntries.mapNotNull { entry ->
            when {
                entry.id.isBlank() -> {
                    logger.w(TAG, "Skipping a Showcase entry with a blank id")
                    null
                }
                !seenIds.add(entry.id) -> {
                    logger.w(TAG, "Skipping a repeat of Showcase entry ${entry.id}")
                    null
                }
                else -> {
                    val mapped = entry.toDomain()
                    // A releasedOn that doesn't parse is logged; the entry is kept without a date.
                    if (entry.releasedOn != null && mapped.releasedOn == null) {
                        logger.w(TAG, "Showcase entry ${entry.id}: invalid releasedOn '${entry.releasedOn}' ignored")
                    }
                    mapped
                }
            }
        }
    }

    private companion object {
        const val TAG = "CollectionShowcaseRepository"
    }
}
