/*
 * Room access to download job rows: whole-table reads and a live observation, upserts, deletes,
 * and guarded updates of state and progress. casStatus and retryFailed change a row only while its
 * state still equals the expected value. They return the number of rows changed, so a 0 tells the
 * caller the job was missing or had already moved to another state.
 */
package com.evnovel.evnovel.appDatabase.data.backgroundDownload.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.DatabaseDownloadState
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.DownloadJobEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadJobDao {

    /**
     * Room re-runs the query and emits the full list again whenever the table changes.
     */
    @Query("SELECT * FROM downloadJobEntity")
    fun observeAllAsFlow(): Flow<List<DownloadJobEntity>>

    @Query("SELECT * FROM downloadJobEntity")
    suspend fun getAll(): List<DownloadJobEntity>

    @Transaction
    @Upsert
    suspend fun upsert(downloadJobEntity: DownloadJobEntity): Long

    @Transaction
    @Upsert
    suspend fun upsert(downloadJobEntities: List<DownloadJobEntity>)

    /**
     * Returns null when no job has this id.
     */
    @Query("SELECT * FROM downloadJobEntity WHERE id = :id")
    suspend fun getById(id: String): DownloadJobEntity?

    @Query("SELECT * FROM downloadJobEntity WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<String>): List<DownloadJobEntity>

    @Transaction
    @Query("DELETE FROM downloadJobEntity WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * Ids with no matching row are ignored; an empty list deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM downloadJobEntity WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<String>)

    @Transaction
    @Query("DELETE FROM downloadJobEntity")
    suspend fun deleteAll()

    /**
     * Compare-and-set on state: with expected QUEUED and new RUNNING, a job already RUNNING is
     * left untouched and 0 is returned.
     */
    @Transaction
    @Query("UPDATE downloadJobEntity SET state = :new WHERE id = :id AND state = :expected")
    suspend fun casStatus(id: String, expected: DatabaseDownloadState, new: DatabaseDownloadState): Int

    // Moves a failed job back to queued and resets its progress in one statement.
    @Query("UPDATE downloadJobEntity SET state = :queued, progress = 0 WHERE id = :id AND state = :failed")
    suspend fun retryFailed(id: String, failed: DatabaseDownloadState, queued: DatabaseDownloadState): Int

    // Updates only the progress column of a job.
    @Query("UPDATE downloadJobEntity SET progress = :progress WHERE id = :id")
    suspend fun updateProgress(id: String, progress: Float): Int

}
