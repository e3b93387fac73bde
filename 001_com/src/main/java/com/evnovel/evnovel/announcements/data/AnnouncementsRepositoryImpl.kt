/*
 * Keeps a local copy of announcements in step with a remote source, using a stored ETag to skip
 * downloads when nothing changed. LaunchRefresh drives refresh, refetch and observation, and calls
 * fetchLatestAnnouncements as its fetch step. That step checks the ETag, downloads and converts
 * the list, syncs it into the offline source, and only then stores the new ETag. Unread counts and
 * read marks go straight to the offline source without touching the network.
 */
package com.evnovel.evnovel.announcements.data

import com.evnovel.evnovel.announcements.data.model.toDomainOrNull
import com.evnovel.evnovel.announcements.data.remote.RemoteAnnouncementsSource
import com.evnovel.evnovel.announcements.domain.IAnnouncementsRepository
import com.evnovel.evnovel.announcements.domain.IOfflineAnnouncementsDataSource
import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.announcements.domain.models.AnnouncementId
import com.evnovel.evnovel.core.data.LaunchRefresh
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow

class AnnouncementsRepositoryImpl(
    private val remoteAnnouncementsSource: RemoteAnnouncementsSource,
    private val offlineDataSource: IOfflineAnnouncementsDataSource,
    private val dataStoreManager: IDataStoreManager,
    private val logger: ILogger,
    connectivityProvider: IConnectivityProvider
) : IAnnouncementsRepository {

    private val launchRefresh = LaunchRefresh(
        name = "Announcements",
        connectivityProvider = connectivityProvider,
        logger = logger,
        // A stored ETag means announcements were fetched before
        hasSavedCopy = {
            dataStoreManager.readStringData(ANNOUNCEMENTS_ETAG_KEY, "").isNotEmpty()
        },
        fetch = ::fetchLatestAnnouncements
    )

    /**
     * Any error from the ETag check, the download or the sync ends the fetch at once with that
     * error. The `return` inside each `let` exits the whole function.
     */
    private suspend fun fetchLatestAnnouncements(): Result<Unit, DataError> {
        val storedETag = dataStoreManager.readStringData(ANNOUNCEMENTS_ETAG_KEY, "")

        val isModifiedResult = remoteAnnouncementsSource.isModified(storedETag = storedETag).let { result ->
            when (result) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        }

        // An unchanged server copy counts as success and leaves the local store and the ETag as
        // they are.
        if (!isModifiedResult.isModified) return Result.Success(Unit)

        val remoteAnnouncements = remoteAnnouncementsSource.getAnnouncements().let { result ->
            when (result) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        }

        // Entries whose conversion fails are dropped and logged, so one malformed item does not
        // fail the whole sync.
        val domainAnnouncements = remoteAnnouncements.announcements.mapNotNull { dataAnnouncement ->
            val domainAnnouncement = dataAnnouncement.toDomainOrNull()

            if (domainAnnouncement == null) {
                logger.w(TAG, "Skipping announcement ${dataAnnouncement.id} due to invalid publishAt '${dataAnnouncement.publishAt}'")
                return@mapNotNull null
            }

            // Here the conversion succeeded but lost the navigation. The announcement is still
            // kept, with no navigation.
            if (dataAnnouncement.navigation != null && domainAnnouncement.navigation == null) {
                logger.w(TAG, "Unknown navigation type '${dataAnnouncement.navigation.type}' for announcement ${dataAnnouncement.id}, treating as no navigation")
            }

            domainAnnouncement
        }

        offlineDataSource.syncAnnouncements(domainAnnouncements).let { result ->
            when (result) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> {
                    // The ETag is written only after the sync succeeds. If the sync fails, the old
                    // ETag stays and the next fetch sees the data as modified and retries.
                    dataStoreManager.saveStringData(
                        key = ANNOUNCEMENTS_ETAG_KEY,
                        value = isModifiedResult.remoteETag
                    )
                }
            }
        }

        return Result.Success(Unit)
    }

    override suspend fun refresh(): Result<Unit, DataError> = launchRefresh.refresh()

    override suspend fun refetch(): Result<Unit, DataError> = launchRefresh.refetch()

    override fun observeAnnouncements(): Flow<Result<List<Announcement>, DataError>> {
        return launchRefresh.observe { offlineDataSource.observeAnnouncements() }
    }

    /**
     * Read state lives only in the offline source, so these calls need no connectivity.
     */
    override fun observeUnreadCount(): Flow<Int> {
        return offlineDataSource.observeUnreadCount()
    }

    override suspend fun markAsRead(id: AnnouncementId): Result<Unit, DataError> {
        return offlineDataSource.markAsRead(id)
    }

    override suspend fun markAllAsRead(): Result<Unit, DataError> {
        return offlineDataSource.markAllAsRead()
    }

    private companion object {
        const val TAG = "AnnouncementsRepository"
        /**
         * Changing this key makes the stored ETag read as the empty default. hasSavedCopy then
         * reports false, and the next check runs without the earlier ETag.
         */
        const val ANNOUNCEMENTS_ETAG_KEY = "announcements_etag_v2"
    }
}
