package com.evnovel.evnovel.downloader.data

import com.evnovel.evnovel.appDatabase.data.backgroundDownload.dao.DownloadJobDao
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.DatabaseDownloadState
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.toDatabaseDownloadState
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.toDownloadJobEntity
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.toQueuedDownloadItem
import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.DownloadMetadata
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Repository for managing download jobs and their persistence in the database.
 * Provides methods to add, remove, update, and query download jobs.
 *
 * Status changes go through compare-and-swap (CAS) on the database, and download
 * metadata is kept in an in-memory cache guarded by a mutex.
 */
class DownloaderRepositoryImpl(
    private val downloadJobDao: DownloadJobDao,
    private val logger: ILogger,
) : IDownloaderRepository {

    // Thread-safe in-memory cache for download metadata, keyed by item ID
    private val metadataCache = mutableMapOf<String, DownloadMetadata>()

    // Mutex for thread-safe cache access
    private val metadataCacheMutex = Mutex()


    /**
     * Retrieves the current list of download jobs from the database as a Flow.
     */
    override fun getQueuedDownloadsFlow(): Flow<List<QueuedDownloadItem>> {
        return downloadJobDao.observeAllAsFlow().map { entities ->
            entities.map { it.toQueuedDownloadItem() }
        }
    }

    /**
     * Retrieves a specific download job by its ID.
     */
    override suspend fun getItemById(itemId: String): QueuedDownloadItem? {
        // Null when no row has this ID.
        return downloadJobDao.getById(itemId)?.toQueuedDownloadItem()
    }

    /**
     * Adds download jobs to the database.
     */
    override suspend fun addToQueue(items: List<QueuedDownloadItem>) {
        // Upsert means an item whose ID already exists replaces that row rather than adding a
        // second one.
        downloadJobDao.upsert(items.map { it.toDownloadJobEntity() })
    }

    /**
     * Removes a download job by its ID.
     */
    override suspend fun removeFromQueue(itemId: String) {
        // The row goes first, then its metadata, so the cache holds no entry for a deleted job.
        downloadJobDao.deleteById(itemId)

        // Clear cached metadata when job is removed
        metadataCacheMutex.withLock {
            metadataCache.remove(itemId)
        }
    }

    /**
     * Marks all download jobs as canceled.
     */
    override suspend fun cancelAll() {
        // Every row, finished or not, is set to CANCELED; an empty table gives an empty upsert.
        val allJobs = downloadJobDao.getAll()
        downloadJobDao.upsert(
            allJobs.map {
                // `copy` keeps every other column, so only the state changes.
                it.copy(
                    state = DatabaseDownloadState.CANCELED
                )
            }
        )
    }

    /**
     * Clears all download jobs from the database.
     */
    override suspend fun clearQueue() {
        downloadJobDao.deleteAll()

        // Clear all cached metadata
        metadataCacheMutex.withLock {
            metadataCache.clear()
        }
    }

    /**
     * Updates the status of a download job.
     * Uses compare-and-swap (CAS) to ensure the status update is applied only if the job is in the expected state.
     */
    override suspend fun updateStatus(
        itemId: String,
        status: DownloadCompletionStatus
    ): Boolean {
        // A missing row returns false without a CAS attempt.
        val currentItem = downloadJobDao.getById(itemId)
        if (currentItem == null) {
            logger.w(TAG, "Attempted to update status for non-existent itemId: $itemId")
            return false
        }
        // Uses the state just read as the expected value, so if another writer changes the row
        // between the read and this call, nothing is written and false is returned.
        val rowsAffected = downloadJobDao.casStatus(
            itemId,
            currentItem.state,
            status.toDatabaseDownloadState()
        )
        // Zero rows means the state no longer matched the one read above; the caller gets false
        // and no retry is made.
        if (rowsAffected == 0) {
            logger.w(TAG, "CAS failed for itemId: $itemId:\n" +
                    "\t Expected state: ${currentItem.state}\n" +
                    "\t attempted new state: ${status.toDatabaseDownloadState()}"
            )
            return false
        }
        return true
    }

    /**
     * Updates the progress of a download job in the database.
     */
    override suspend fun updateProgress(itemId: String, progress: Float) {
        // This write does not check the job's state.
        downloadJobDao.updateProgress(itemId, progress)
    }

    /**
     * CAS operation: set status only if current status matches `expected`.
     * Returns true if status was updated, false otherwise.
     */
    override suspend fun casStatus(
        id: String,
        expected: DownloadCompletionStatus,
        status: DownloadCompletionStatus
    ): Boolean {
        val rowsAffected = downloadJobDao.casStatus(
            id,
            expected.toDatabaseDownloadState(),
            status.toDatabaseDownloadState()
        )
        // True only when the stored state equalled `expected` and was replaced.
        return rowsAffected > 0
    }

    /**
     * Moves a FAILED job back to QUEUED with its progress reset; false when the job is not FAILED.
     */
    override suspend fun retryFailed(id: String): Boolean {
        return downloadJobDao.retryFailed(
            id,
            DownloadCompletionStatus.FAILED.toDatabaseDownloadState(),
            DownloadCompletionStatus.QUEUED.toDatabaseDownloadState()
        ) > 0
    }

    /**
     * Caches download metadata for an item.
     */
    override suspend fun cacheDownloadMetadata(itemId: String, metadata: DownloadMetadata) {
        metadataCacheMutex.withLock {
            metadataCache[itemId] = metadata
            logger.d(TAG, "Cached metadata for item: $itemId")
        }
    }

    /**
     * Retrieves cached download metadata for an item.
     */
    override suspend fun getCachedMetadata(itemId: String): DownloadMetadata? {
        return metadataCacheMutex.withLock {
            // The lookup and the hit or miss log both run under the lock.
            metadataCache[itemId].also { metadata ->
                if (metadata != null) {
                    logger.d(
                        TAG,
                        "Cache hit for item: $itemId"
                    )
                } else {
                    logger.d(
                        TAG,
                        "Cache miss for item: $itemId"
                    )
                }
            }
        }
    }

    /**
     * Removes cached download metadata for an item.
     */
    override suspend fun clearCachedMetadata(itemId: String) {
        metadataCacheMutex.withLock {
            metadataCache.remove(itemId)
            logger.d(TAG, "Cleared cached metadata for item: $itemId")
        }
    }

    companion object {
        private const val TAG = "DownloaderRepositoryImpl"
    }
}
