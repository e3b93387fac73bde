package com.evnovel.evnovel.appDatabase.data.playlists.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistEntity
import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistSummaryRow
import kotlinx.coroutines.flow.Flow

/** Update and delete return affected-row counts. */
@Dao
interface PlaylistDao {

    // Every column except body and effectIds: the summary observation only needs these.
    @Query(
        "SELECT id, name, sourceId, createdAt, lastModifiedAt, lastPlayedAt, lastPlayedEntryId, " +
            "bodyVersion, sceneIds, foldedChapterIds, chapterCount, savedSnapshotCount " +
            "FROM playlist",
    )
    /**
     * PlaylistSummaryRow must match exactly these columns. Leaving out body keeps large encoded
     * content out of list observation. Room re-emits the whole list on any write to the playlist
     * table. With no ORDER BY, row order is unspecified and callers must sort.
     */
    fun observeSummaries(): Flow<List<PlaylistSummaryRow>>

    /**
     * Emits null while the row is missing, including after deleteById, and re-emits on any
     * playlist table change.
     */
    @Query("SELECT * FROM playlist WHERE id = :id")
    fun observeById(id: String): Flow<PlaylistEntity?>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM playlist WHERE id = :id")
    suspend fun getById(id: String): PlaylistEntity?

    /** The sceneIds columns of every playlist holding this scene. */
    @Query("SELECT sceneIds FROM playlist WHERE instr(sceneIds, '|' || :sceneId || '|') > 0")
    suspend fun getSceneIdsColumnsHolding(sceneId: String): List<String>

    /** The effectIds columns of every playlist holding this effect. */
    @Query("SELECT effectIds FROM playlist WHERE instr(effectIds, '|' || :effectId || '|') > 0")
    suspend fun getEffectIdsColumnsHolding(effectId: String): List<String>

    /** Ids of the playlists whose encoded content names this effect. */
    @Query("SELECT id FROM playlist WHERE instr(effectIds, '|' || :effectId || '|') > 0")
    suspend fun getIdsHoldingEffect(effectId: String): List<String>

    /** Ids of the playlists whose encoded content names this scene. */
    @Query("SELECT id FROM playlist WHERE instr(sceneIds, '|' || :sceneId || '|') > 0")
    suspend fun getIdsHoldingScene(sceneId: String): List<String>

    @Query("SELECT COUNT(*) FROM playlist")
    suspend fun count(): Int

    /**
     * Default conflict strategy is ABORT, so inserting an existing id throws instead of replacing
     * the row.
     */
    @Insert
    suspend fun insert(entity: PlaylistEntity)

    /** Affected-row count; 0 when the row is missing. */
    @Update
    suspend fun update(entity: PlaylistEntity): Int

    /** Affected-row count; 0 when the row is missing. */
    @Query("DELETE FROM playlist WHERE id = :id")
    suspend fun deleteById(id: String): Int
}
