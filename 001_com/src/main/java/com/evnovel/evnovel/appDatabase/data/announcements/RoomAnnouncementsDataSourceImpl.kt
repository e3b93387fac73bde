/*
 * Keeps announcements in a local Room store behind the offline announcements interface. Reads come
 * from the DAO as flows, mapped to domain models and wrapped in Result. syncAnnouncements replaces
 * the local set with a remote list but keeps each row's local read flag. Write failures and errors
 * in the announcements flow are logged and turned into DataError.Database.UNKNOWN instead of being
 * thrown.
 */
package com.evnovel.evnovel.appDatabase.data.announcements

import com.evnovel.evnovel.announcements.domain.IOfflineAnnouncementsDataSource
import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.announcements.domain.models.AnnouncementId
import com.evnovel.evnovel.appDatabase.data.announcements.dao.AnnouncementDao
import com.evnovel.evnovel.appDatabase.data.announcements.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.announcements.entity.toEntity
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.logging.ILogger
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class RoomAnnouncementsDataSourceImpl(
    private val dao: AnnouncementDao,
    private val clock: Clock,
    private val logger: ILogger
) : IOfflineAnnouncementsDataSource {

    override fun observeAnnouncements(): Flow<Result<List<Announcement>, DataError>> =
        dao.getAllAsFlow()
            .map<_, Result<List<Announcement>, DataError>> { entities ->
                Result.Success(entities.map { entity ->
                    val announcement = entity.toDomain()
                    if (entity.navigationType != null && announcement.navigation == null) {
                        logger.w(TAG, "Unknown navigationType '${entity.navigationType}' for announcement ${entity.id}, treating as no navigation")
                    }
                    announcement
                })
            }
            .catch { e ->
                e.rethrowIfCancellation()
                logger.e(TAG, "observeAnnouncements: error", e)
                emit(Result.Error(DataError.Database.UNKNOWN))
            }

    /**
     * Returned as-is, so an error in this flow reaches the collector as an exception, not as a
     * Result.
     */
    override fun observeUnreadCount(): Flow<Int> =
        dao.getUnreadCountAsFlow()

    override suspend fun syncAnnouncements(
        announcements: List<Announcement>
    ): Result<Unit, DataError> {
        return try {
            // Local rows are read first to carry over read flags and to find the ids the remote
            // list no longer has.
            val localEntities = dao.getAll()
            val localById = localEntities.associateBy { it.id }

            val remoteIds = announcements.map { it.id.toString() }.toSet()
            val localIds = localEntities.map { it.id }.toSet()
            // Example: local {a, b}, remote {b, c} deletes [a], upserts b with its local read
            // flag, and upserts c as unread.
            val idsToDelete = (localIds - remoteIds).toList()

            val entitiesToUpsert = announcements.map { announcement ->
                val wasRead = localById[announcement.id.toString()]?.isRead ?: false
                announcement
                    .copy(isRead = wasRead)
                    .toEntity()
            }

            // Upserts and deletions go to the DAO together in a single call.
            dao.syncAnnouncements(entitiesToUpsert, idsToDelete)
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(TAG, "syncAnnouncements: error", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun markAsRead(id: AnnouncementId): Result<Unit, DataError> {
        return try {
            dao.markAsRead(id.toString())
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(TAG, "markAsRead: error", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun markAllAsRead(): Result<Unit, DataError> {
        return try {
            dao.markAllAsRead(clock.now().toEpochMilliseconds())
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(TAG, "markAllAsRead: error", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    private companion object {
        const val TAG = "RoomAnnouncementsDataSource"
    }
}
