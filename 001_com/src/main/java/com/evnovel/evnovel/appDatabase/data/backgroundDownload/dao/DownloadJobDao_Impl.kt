package com.evnovel.evnovel.appDatabase.data.backgroundDownload.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.DatabaseDownloadState
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.DatabaseDownloadType
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.DownloadJobEntity
import com.evnovel.evnovel.appDatabase.data.util.DownloadStateTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.DownloadTypeTypeConverter
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DownloadJobDao_Impl(
  __db: RoomDatabase,
) : DownloadJobDao {
  private val __db: RoomDatabase = __db

  private val __downloadTypeTypeConverter: DownloadTypeTypeConverter = DownloadTypeTypeConverter()

  private val __downloadStateTypeConverter: DownloadStateTypeConverter = DownloadStateTypeConverter()
  private val __upsertAdapterOfDownloadJobEntity: EntityUpsertAdapter<DownloadJobEntity> =
      EntityUpsertAdapter<DownloadJobEntity>(object : EntityInsertAdapter<DownloadJobEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `DownloadJobEntity` (`id`,`imageUrl`,`title`,`type`,`downloadSizeBytes`,`state`,`progress`) VALUES (?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DownloadJobEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.imageUrl)
          statement.bindText(3, entity.title)
          val _tmp: String = __downloadTypeTypeConverter.toString(entity.type)
          statement.bindText(4, _tmp)
          statement.bindLong(5, entity.downloadSizeBytes)
          val _tmp_1: String = __downloadStateTypeConverter.toString(entity.state)
          statement.bindText(6, _tmp_1)
          statement.bindDouble(7, entity.progress.toDouble())
        }
      }, object : EntityDeleteOrUpdateAdapter<DownloadJobEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `DownloadJobEntity` SET `id` = ?,`imageUrl` = ?,`title` = ?,`type` = ?,`downloadSizeBytes` = ?,`state` = ?,`progress` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DownloadJobEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.imageUrl)
          statement.bindText(3, entity.title)
          val _tmp: String = __downloadTypeTypeConverter.toString(entity.type)
          statement.bindText(4, _tmp)
          statement.bindLong(5, entity.downloadSizeBytes)
          val _tmp_1: String = __downloadStateTypeConverter.toString(entity.state)
          statement.bindText(6, _tmp_1)
          statement.bindDouble(7, entity.progress.toDouble())
          statement.bindText(8, entity.id)
        }
      })

  public override fun observeAllAsFlow(): Flow<List<DownloadJobEntity>> {
    val _sql: String = "SELECT * FROM downloadJobEntity"
    return createFlow(__db, false, arrayOf("downloadJobEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDownloadSizeBytes: Int = getColumnIndexOrThrow(_stmt, "downloadSizeBytes")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _result: MutableList<DownloadJobEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadJobEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: DatabaseDownloadType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = __downloadTypeTypeConverter.fromString(_tmp)
          val _tmpDownloadSizeBytes: Long
          _tmpDownloadSizeBytes = _stmt.getLong(_columnIndexOfDownloadSizeBytes)
          val _tmpState: DatabaseDownloadState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          _tmpState = __downloadStateTypeConverter.fromString(_tmp_1)
          val _tmpProgress: Float
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
          _item = DownloadJobEntity(_tmpId,_tmpImageUrl,_tmpTitle,_tmpType,_tmpDownloadSizeBytes,_tmpState,_tmpProgress)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<DownloadJobEntity> {
    val _sql: String = "SELECT * FROM downloadJobEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDownloadSizeBytes: Int = getColumnIndexOrThrow(_stmt, "downloadSizeBytes")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _result: MutableList<DownloadJobEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadJobEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: DatabaseDownloadType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = __downloadTypeTypeConverter.fromString(_tmp)
          val _tmpDownloadSizeBytes: Long
          _tmpDownloadSizeBytes = _stmt.getLong(_columnIndexOfDownloadSizeBytes)
          val _tmpState: DatabaseDownloadState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          _tmpState = __downloadStateTypeConverter.fromString(_tmp_1)
          val _tmpProgress: Float
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
          _item = DownloadJobEntity(_tmpId,_tmpImageUrl,_tmpTitle,_tmpType,_tmpDownloadSizeBytes,_tmpState,_tmpProgress)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsert(downloadJobEntity: DownloadJobEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfDownloadJobEntity.upsertAndReturnId(_connection, downloadJobEntity)
  }

  public override suspend fun upsert(downloadJobEntities: List<DownloadJobEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfDownloadJobEntity.upsert(_connection, downloadJobEntities)
  }

  public override suspend fun getById(id: String): DownloadJobEntity? {
    val _sql: String = "SELECT * FROM downloadJobEntity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDownloadSizeBytes: Int = getColumnIndexOrThrow(_stmt, "downloadSizeBytes")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _result: DownloadJobEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: DatabaseDownloadType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = __downloadTypeTypeConverter.fromString(_tmp)
          val _tmpDownloadSizeBytes: Long
          _tmpDownloadSizeBytes = _stmt.getLong(_columnIndexOfDownloadSizeBytes)
          val _tmpState: DatabaseDownloadState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          _tmpState = __downloadStateTypeConverter.fromString(_tmp_1)
          val _tmpProgress: Float
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
          _result = DownloadJobEntity(_tmpId,_tmpImageUrl,_tmpTitle,_tmpType,_tmpDownloadSizeBytes,_tmpState,_tmpProgress)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByIds(ids: List<String>): List<DownloadJobEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM downloadJobEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDownloadSizeBytes: Int = getColumnIndexOrThrow(_stmt, "downloadSizeBytes")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _result: MutableList<DownloadJobEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadJobEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: DatabaseDownloadType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = __downloadTypeTypeConverter.fromString(_tmp)
          val _tmpDownloadSizeBytes: Long
          _tmpDownloadSizeBytes = _stmt.getLong(_columnIndexOfDownloadSizeBytes)
          val _tmpState: DatabaseDownloadState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          _tmpState = __downloadStateTypeConverter.fromString(_tmp_1)
          val _tmpProgress: Float
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
          _item = DownloadJobEntity(_tmpId,_tmpImageUrl,_tmpTitle,_tmpType,_tmpDownloadSizeBytes,_tmpState,_tmpProgress)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: String): Unit {
    val _sql: String = "DELETE FROM downloadJobEntity WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByIds(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM downloadJobEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM downloadJobEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun casStatus(id: String, expected: DatabaseDownloadState, new: DatabaseDownloadState): Int {
    val _sql: String = "UPDATE downloadJobEntity SET state = ? WHERE id = ? AND state = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpNew: String = __downloadStateTypeConverter.toString(new)
        _stmt.bindText(_argIndex, _tmpNew)
        _argIndex++
        _stmt.bindText(_argIndex, id)
        _argIndex++
        val _tmpExpected: String = __downloadStateTypeConverter.toString(expected)
        _stmt.bindText(_argIndex, _tmpExpected)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun retryFailed(id: String, failed: DatabaseDownloadState, queued: DatabaseDownloadState): Int {
    val _sql: String = "UPDATE downloadJobEntity SET state = ?, progress = 0 WHERE id = ? AND state = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpQueued: String = __downloadStateTypeConverter.toString(queued)
        _stmt.bindText(_argIndex, _tmpQueued)
        _argIndex++
        _stmt.bindText(_argIndex, id)
        _argIndex++
        val _tmpFailed: String = __downloadStateTypeConverter.toString(failed)
        _stmt.bindText(_argIndex, _tmpFailed)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateProgress(id: String, progress: Float): Int {
    val _sql: String = "UPDATE downloadJobEntity SET progress = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, progress.toDouble())
        _argIndex++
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
