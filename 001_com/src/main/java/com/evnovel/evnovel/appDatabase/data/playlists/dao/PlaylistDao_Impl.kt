package com.evnovel.evnovel.appDatabase.data.playlists.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistEntity
import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistSummaryRow
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PlaylistDao_Impl(
  __db: RoomDatabase,
) : PlaylistDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfPlaylistEntity: EntityInsertAdapter<PlaylistEntity> = object : EntityInsertAdapter<PlaylistEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `playlist` (`id`,`name`,`sourceId`,`createdAt`,`lastModifiedAt`,`lastPlayedAt`,`lastPlayedEntryId`,`body`,`bodyVersion`,`sceneIds`,`effectIds`,`foldedChapterIds`,`chapterCount`,`savedSnapshotCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PlaylistEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      val _tmpSourceId: String? = entity.sourceId
      if (_tmpSourceId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSourceId)
      }
      statement.bindLong(4, entity.createdAt)
      statement.bindLong(5, entity.lastModifiedAt)
      val _tmpLastPlayedAt: Long? = entity.lastPlayedAt
      if (_tmpLastPlayedAt == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpLastPlayedAt)
      }
      val _tmpLastPlayedEntryId: String? = entity.lastPlayedEntryId
      if (_tmpLastPlayedEntryId == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpLastPlayedEntryId)
      }
      statement.bindText(8, entity.body)
      statement.bindLong(9, entity.bodyVersion.toLong())
      statement.bindText(10, entity.sceneIds)
      statement.bindText(11, entity.effectIds)
      statement.bindText(12, entity.foldedChapterIds)
      statement.bindLong(13, entity.chapterCount.toLong())
      statement.bindLong(14, entity.savedSnapshotCount.toLong())
    }
  }

  private val __updateAdapterOfPlaylistEntity: EntityDeleteOrUpdateAdapter<PlaylistEntity> = object : EntityDeleteOrUpdateAdapter<PlaylistEntity>() {
    protected override fun createQuery(): String =
        "UPDATE `playlist` SET `id` = ?,`name` = ?,`sourceId` = ?,`createdAt` = ?,`lastModifiedAt` = ?,`lastPlayedAt` = ?,`lastPlayedEntryId` = ?,`body` = ?,`bodyVersion` = ?,`sceneIds` = ?,`effectIds` = ?,`foldedChapterIds` = ?,`chapterCount` = ?,`savedSnapshotCount` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: PlaylistEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      val _tmpSourceId: String? = entity.sourceId
      if (_tmpSourceId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSourceId)
      }
      statement.bindLong(4, entity.createdAt)
      statement.bindLong(5, entity.lastModifiedAt)
      val _tmpLastPlayedAt: Long? = entity.lastPlayedAt
      if (_tmpLastPlayedAt == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpLastPlayedAt)
      }
      val _tmpLastPlayedEntryId: String? = entity.lastPlayedEntryId
      if (_tmpLastPlayedEntryId == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpLastPlayedEntryId)
      }
      statement.bindText(8, entity.body)
      statement.bindLong(9, entity.bodyVersion.toLong())
      statement.bindText(10, entity.sceneIds)
      statement.bindText(11, entity.effectIds)
      statement.bindText(12, entity.foldedChapterIds)
      statement.bindLong(13, entity.chapterCount.toLong())
      statement.bindLong(14, entity.savedSnapshotCount.toLong())
      statement.bindText(15, entity.id)
    }
  }

  public override fun observeSummaries(): Flow<List<PlaylistSummaryRow>> {
    val _sql: String = "SELECT id, name, sourceId, createdAt, lastModifiedAt, lastPlayedAt, lastPlayedEntryId, bodyVersion, sceneIds, foldedChapterIds, chapterCount, savedSnapshotCount FROM playlist"
    return createFlow(__db, false, arrayOf("playlist")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfLastModifiedAt: Int = getColumnIndexOrThrow(_stmt, "lastModifiedAt")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLastPlayedEntryId: Int = getColumnIndexOrThrow(_stmt, "lastPlayedEntryId")
        val _columnIndexOfBodyVersion: Int = getColumnIndexOrThrow(_stmt, "bodyVersion")
        val _columnIndexOfSceneIds: Int = getColumnIndexOrThrow(_stmt, "sceneIds")
        val _columnIndexOfFoldedChapterIds: Int = getColumnIndexOrThrow(_stmt, "foldedChapterIds")
        val _columnIndexOfChapterCount: Int = getColumnIndexOrThrow(_stmt, "chapterCount")
        val _columnIndexOfSavedSnapshotCount: Int = getColumnIndexOrThrow(_stmt, "savedSnapshotCount")
        val _result: MutableList<PlaylistSummaryRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaylistSummaryRow
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSourceId: String?
          if (_stmt.isNull(_columnIndexOfSourceId)) {
            _tmpSourceId = null
          } else {
            _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLastModifiedAt: Long
          _tmpLastModifiedAt = _stmt.getLong(_columnIndexOfLastModifiedAt)
          val _tmpLastPlayedAt: Long?
          if (_stmt.isNull(_columnIndexOfLastPlayedAt)) {
            _tmpLastPlayedAt = null
          } else {
            _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          }
          val _tmpLastPlayedEntryId: String?
          if (_stmt.isNull(_columnIndexOfLastPlayedEntryId)) {
            _tmpLastPlayedEntryId = null
          } else {
            _tmpLastPlayedEntryId = _stmt.getText(_columnIndexOfLastPlayedEntryId)
          }
          val _tmpBodyVersion: Int
          _tmpBodyVersion = _stmt.getLong(_columnIndexOfBodyVersion).toInt()
          val _tmpSceneIds: String
          _tmpSceneIds = _stmt.getText(_columnIndexOfSceneIds)
          val _tmpFoldedChapterIds: String
          _tmpFoldedChapterIds = _stmt.getText(_columnIndexOfFoldedChapterIds)
          val _tmpChapterCount: Int
          _tmpChapterCount = _stmt.getLong(_columnIndexOfChapterCount).toInt()
          val _tmpSavedSnapshotCount: Int
          _tmpSavedSnapshotCount = _stmt.getLong(_columnIndexOfSavedSnapshotCount).toInt()
          _item = PlaylistSummaryRow(_tmpId,_tmpName,_tmpSourceId,_tmpCreatedAt,_tmpLastModifiedAt,_tmpLastPlayedAt,_tmpLastPlayedEntryId,_tmpBodyVersion,_tmpSceneIds,_tmpFoldedChapterIds,_tmpChapterCount,_tmpSavedSnapshotCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeById(id: String): Flow<PlaylistEntity?> {
    val _sql: String = "SELECT * FROM playlist WHERE id = ?"
    return createFlow(__db, false, arrayOf("playlist")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfLastModifiedAt: Int = getColumnIndexOrThrow(_stmt, "lastModifiedAt")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLastPlayedEntryId: Int = getColumnIndexOrThrow(_stmt, "lastPlayedEntryId")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfBodyVersion: Int = getColumnIndexOrThrow(_stmt, "bodyVersion")
        val _columnIndexOfSceneIds: Int = getColumnIndexOrThrow(_stmt, "sceneIds")
        val _columnIndexOfEffectIds: Int = getColumnIndexOrThrow(_stmt, "effectIds")
        val _columnIndexOfFoldedChapterIds: Int = getColumnIndexOrThrow(_stmt, "foldedChapterIds")
        val _columnIndexOfChapterCount: Int = getColumnIndexOrThrow(_stmt, "chapterCount")
        val _columnIndexOfSavedSnapshotCount: Int = getColumnIndexOrThrow(_stmt, "savedSnapshotCount")
        val _result: PlaylistEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSourceId: String?
          if (_stmt.isNull(_columnIndexOfSourceId)) {
            _tmpSourceId = null
          } else {
            _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLastModifiedAt: Long
          _tmpLastModifiedAt = _stmt.getLong(_columnIndexOfLastModifiedAt)
          val _tmpLastPlayedAt: Long?
          if (_stmt.isNull(_columnIndexOfLastPlayedAt)) {
            _tmpLastPlayedAt = null
          } else {
            _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          }
          val _tmpLastPlayedEntryId: String?
          if (_stmt.isNull(_columnIndexOfLastPlayedEntryId)) {
            _tmpLastPlayedEntryId = null
          } else {
            _tmpLastPlayedEntryId = _stmt.getText(_columnIndexOfLastPlayedEntryId)
          }
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpBodyVersion: Int
          _tmpBodyVersion = _stmt.getLong(_columnIndexOfBodyVersion).toInt()
          val _tmpSceneIds: String
          _tmpSceneIds = _stmt.getText(_columnIndexOfSceneIds)
          val _tmpEffectIds: String
          _tmpEffectIds = _stmt.getText(_columnIndexOfEffectIds)
          val _tmpFoldedChapterIds: String
          _tmpFoldedChapterIds = _stmt.getText(_columnIndexOfFoldedChapterIds)
          val _tmpChapterCount: Int
          _tmpChapterCount = _stmt.getLong(_columnIndexOfChapterCount).toInt()
          val _tmpSavedSnapshotCount: Int
          _tmpSavedSnapshotCount = _stmt.getLong(_columnIndexOfSavedSnapshotCount).toInt()
          _result = PlaylistEntity(_tmpId,_tmpName,_tmpSourceId,_tmpCreatedAt,_tmpLastModifiedAt,_tmpLastPlayedAt,_tmpLastPlayedEntryId,_tmpBody,_tmpBodyVersion,_tmpSceneIds,_tmpEffectIds,_tmpFoldedChapterIds,_tmpChapterCount,_tmpSavedSnapshotCount)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: String): PlaylistEntity? {
    val _sql: String = "SELECT * FROM playlist WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfLastModifiedAt: Int = getColumnIndexOrThrow(_stmt, "lastModifiedAt")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLastPlayedEntryId: Int = getColumnIndexOrThrow(_stmt, "lastPlayedEntryId")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfBodyVersion: Int = getColumnIndexOrThrow(_stmt, "bodyVersion")
        val _columnIndexOfSceneIds: Int = getColumnIndexOrThrow(_stmt, "sceneIds")
        val _columnIndexOfEffectIds: Int = getColumnIndexOrThrow(_stmt, "effectIds")
        val _columnIndexOfFoldedChapterIds: Int = getColumnIndexOrThrow(_stmt, "foldedChapterIds")
        val _columnIndexOfChapterCount: Int = getColumnIndexOrThrow(_stmt, "chapterCount")
        val _columnIndexOfSavedSnapshotCount: Int = getColumnIndexOrThrow(_stmt, "savedSnapshotCount")
        val _result: PlaylistEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSourceId: String?
          if (_stmt.isNull(_columnIndexOfSourceId)) {
            _tmpSourceId = null
          } else {
            _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLastModifiedAt: Long
          _tmpLastModifiedAt = _stmt.getLong(_columnIndexOfLastModifiedAt)
          val _tmpLastPlayedAt: Long?
          if (_stmt.isNull(_columnIndexOfLastPlayedAt)) {
            _tmpLastPlayedAt = null
          } else {
            _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          }
          val _tmpLastPlayedEntryId: String?
          if (_stmt.isNull(_columnIndexOfLastPlayedEntryId)) {
            _tmpLastPlayedEntryId = null
          } else {
            _tmpLastPlayedEntryId = _stmt.getText(_columnIndexOfLastPlayedEntryId)
          }
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpBodyVersion: Int
          _tmpBodyVersion = _stmt.getLong(_columnIndexOfBodyVersion).toInt()
          val _tmpSceneIds: String
          _tmpSceneIds = _stmt.getText(_columnIndexOfSceneIds)
          val _tmpEffectIds: String
          _tmpEffectIds = _stmt.getText(_columnIndexOfEffectIds)
          val _tmpFoldedChapterIds: String
          _tmpFoldedChapterIds = _stmt.getText(_columnIndexOfFoldedChapterIds)
          val _tmpChapterCount: Int
          _tmpChapterCount = _stmt.getLong(_columnIndexOfChapterCount).toInt()
          val _tmpSavedSnapshotCount: Int
          _tmpSavedSnapshotCount = _stmt.getLong(_columnIndexOfSavedSnapshotCount).toInt()
          _result = PlaylistEntity(_tmpId,_tmpName,_tmpSourceId,_tmpCreatedAt,_tmpLastModifiedAt,_tmpLastPlayedAt,_tmpLastPlayedEntryId,_tmpBody,_tmpBodyVersion,_tmpSceneIds,_tmpEffectIds,_tmpFoldedChapterIds,_tmpChapterCount,_tmpSavedSnapshotCount)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSceneIdsColumnsHolding(sceneId: String): List<String> {
    val _sql: String = "SELECT sceneIds FROM playlist WHERE instr(sceneIds, '|' || ? || '|') > 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sceneId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getEffectIdsColumnsHolding(effectId: String): List<String> {
    val _sql: String = "SELECT effectIds FROM playlist WHERE instr(effectIds, '|' || ? || '|') > 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, effectId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getIdsHoldingEffect(effectId: String): List<String> {
    val _sql: String = "SELECT id FROM playlist WHERE instr(effectIds, '|' || ? || '|') > 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, effectId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getIdsHoldingScene(sceneId: String): List<String> {
    val _sql: String = "SELECT id FROM playlist WHERE instr(sceneIds, '|' || ? || '|') > 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sceneId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM playlist"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(entity: PlaylistEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfPlaylistEntity.insert(_connection, entity)
  }

  public override suspend fun update(entity: PlaylistEntity): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfPlaylistEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun deleteById(id: String): Int {
    val _sql: String = "DELETE FROM playlist WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
