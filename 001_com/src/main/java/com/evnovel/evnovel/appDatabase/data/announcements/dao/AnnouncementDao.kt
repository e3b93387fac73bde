package com.evnovel.evnovel.appDatabase.data.announcements.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.evnovel.evnovel.appDatabase.data.announcements.entity.AnnouncementEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface AnnouncementDao {
    @Query("SELECT * FROM AnnouncementEntity ORDER BY publishAt DESC")
    fun getAllAsFlow(): Flow<List<AnnouncementEntity>>

    @Query("SELECT COUNT(*) FROM AnnouncementEntity WHERE isRead = 0")
    fun getUnreadCountAsFlow(): Flow<Int>

    /**
     * Unordered, unlike getAllAsFlow.
     */
    @Query("SELECT * FROM AnnouncementEntity")
    suspend fun getAll(): List<AnnouncementEntity>

    @Upsert
    suspend fun upsert(entities: List<AnnouncementEntity>)

    @Query("DELETE FROM AnnouncementEntity WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<String>)

    @Query("UPDATE AnnouncementEntity SET isRead = 1 WHERE id = :id")
    suspend fun markAsRead(id: String)

    /**
     * The cutoff is inclusive. Anything published later stays unread.
     */
    @Query("UPDATE AnnouncementEntity SET isRead = 1 WHERE publishAt <= :publishedBeforeOrAtEpochMs")
    suspend fun markAllAsRead(publishedBeforeOrAtEpochMs: Long)

    /**
     * Delete and upsert run in one transaction, so Flow observers see one change. Deletion runs
     * first, so an id in both lists ends up stored.
     */
    @Transaction
    suspend fun syncAnnouncements(entitiesToUpsert: List<AnnouncementEntity>, idsToDelete: List<String>) {
        // An empty id list would delete nothing, so the statement is skipped.
        if (idsToDelete.isNotEmpty()) {
            deleteByIds(idsToDelete)
        }
        upsert(entitiesToUpsert)
    }
}
