/*
 * Stores and reads MediaEntity rows for MediaDao through a RoomDatabase. Each read and delete
 * prepares SQL on a connection lent by performSuspending, binds ids from position 1 onward, steps
 * the statement and closes it in a finally block. Upserts go through one shared
 * EntityUpsertAdapter instead. Reads pass isReadOnly true and inTransaction false, while upserts
 * and deletes pass false and true, so each write runs inside a transaction. Row mapping looks
 * columns up by name and builds MediaEntity from id, version, hash, path and sizeBytes, in that
 * order.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.catalog.entity.MediaEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MediaDao_Impl(
  __db: RoomDatabase,
) : MediaDao {
  /**
   * Every method borrows its connections from this database, which is held for the life of this
   * object.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both upsert overloads. It runs the insert adapter first and,
   * when the insert hits a uniqueness conflict, runs the update adapter for the same entity.
   */
  private val __upsertAdapterOfMediaEntity: EntityUpsertAdapter<MediaEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfMediaEntity =
        EntityUpsertAdapter<MediaEntity>(MediaEntityInsertAdapter(), MediaEntityDeleteOrUpdateAdapter())
  }

  public override suspend fun upsert(mediaEntity: MediaEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMediaEntity.upsert(_connection, mediaEntity)
  }

  /**
   * Upserts the list one entity at a time inside the single transaction opened here, so an
   * exception on one entity rolls back the rows already written in this call.
   */
  public override suspend fun upsert(mediaEntity: List<MediaEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMediaEntity.upsert(_connection, mediaEntity)
  }

  public override suspend fun getAll(): List<MediaEntity> {
    val _sql: String = "SELECT * FROM mediaEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column is looked up by name, so the table's column order does not matter. The
        // lookup throws if a named column is missing from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _result: MutableList<MediaEntity> = mutableListOf()
        // step returns false after the last row, so an empty table gives an empty list rather than
        // null.
        while (_stmt.step()) {
          val _item: MediaEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          _item = MediaEntity(_tmpId,_tmpVersion,_tmpHash,_tmpPath,_tmpSizeBytes)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a lookup or mapping step throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: String): MediaEntity? {
    val _sql: String = "SELECT * FROM mediaEntity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind positions start at 1, matching the single ? in the query.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _result: MediaEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          _result = MediaEntity(_tmpId,_tmpVersion,_tmpHash,_tmpPath,_tmpSizeBytes)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(ids: List<String>): List<MediaEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM mediaEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    // Adds one comma-separated ? per id, so three ids give "IN (?,?,?)" and the SQL text changes
    // with the list size.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids in list order to positions 1..n, one per placeholder. Rows come back in
        // the order SQLite yields them, not the order of ids, and a repeated id still matches its
        // row only once.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _result: MutableList<MediaEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: MediaEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          _item_1 = MediaEntity(_tmpId,_tmpVersion,_tmpHash,_tmpPath,_tmpSizeBytes)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An id with no matching row deletes nothing and raises no error.
   */
  public override suspend fun deleteById(id: String): Unit {
    val _sql: String = "DELETE FROM mediaEntity WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // One step runs the DELETE. The statement returns no rows, so its result is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM mediaEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    // Uses the same placeholder expansion as the list read: one ? per id, bound in list order
    // below.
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

  /**
   * Removes every MediaEntity row in one statement inside a write transaction.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM mediaEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are listed, since every column maps to String or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
