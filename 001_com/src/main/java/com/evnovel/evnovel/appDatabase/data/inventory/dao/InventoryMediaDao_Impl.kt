/*
 * Reads inventory media rows, and the rows that link sound banks to media, from the Room database
 * for InventoryMediaDao. Each method builds its SQL and runs it through performSuspending as a
 * read-only call outside a transaction. Inside, it prepares a statement, looks up column indexes
 * by name and steps through every row to build entities. It closes the statement in a finally
 * block. getById and getCrossRefsByMediaId first add one placeholder per id and then bind the ids
 * in list order, so the SQL text depends on the input size.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
public class InventoryMediaDao_Impl(
  private val __db: RoomDatabase,
) : InventoryMediaDao {
  /**
   * No type converters are listed, because every column read below maps directly to a String or a
   * Long.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  override suspend fun getAll(): List<InventoryMediaEntity> {
    val _sql: String = "SELECT * FROM inventoryMediaEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved once, before the row loop; getColumnIndexOrThrow throws if the
        // result has no column with that name, so a column rename on one side only fails here
        // rather than reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _result: MutableList<InventoryMediaEntity> = mutableListOf()
        // step() returns false once the rows run out, so an empty table gives an empty list, never
        // null.
        while (_stmt.step()) {
          val _item: InventoryMediaEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          // Arguments are positional and must stay in the entity's constructor order: id, version,
          // hash, path.
          _item = InventoryMediaEntity(_tmpId,_tmpVersion,_tmpHash,_tmpPath)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a read or the entity constructor
        // throws.
        _stmt.close()
      }
    }
  }

  override suspend fun getById(ids: List<String>): List<InventoryMediaEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM inventoryMediaEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    // Adds one comma-separated ? per id, so for ids ["a","b","c"] the SQL becomes ... WHERE id IN
    // (?,?,?); an empty list adds no placeholders.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indexes start at 1, so id k in the list (counting from 0) is bound to
        // placeholder k + 1.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _result: MutableList<InventoryMediaEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: InventoryMediaEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          _item_1 = InventoryMediaEntity(_tmpId,_tmpVersion,_tmpHash,_tmpPath)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns link rows for the given media ids, so a media row shared by two sound banks yields two
   * cross refs.
   */
  override suspend fun getCrossRefsByMediaId(ids: List<String>): List<InventorySoundBankMediaCrossRef> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM inventorySoundBankMediaCrossRef WHERE mediaId IN (")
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
        // Only the two key columns are read; each row becomes one sound bank and media pair.
        val _columnIndexOfSoundBankId: Int = getColumnIndexOrThrow(_stmt, "soundBankId")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _result: MutableList<InventorySoundBankMediaCrossRef> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: InventorySoundBankMediaCrossRef
          val _tmpSoundBankId: String
          _tmpSoundBankId = _stmt.getText(_columnIndexOfSoundBankId)
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
          _item_1 = InventorySoundBankMediaCrossRef(_tmpSoundBankId,_tmpMediaId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
