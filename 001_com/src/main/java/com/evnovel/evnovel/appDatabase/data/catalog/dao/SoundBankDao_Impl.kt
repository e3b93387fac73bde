/*
 * Reads and writes sound bank rows and their links to media rows in a Room database, running every
 * query inside `performSuspending` with a transaction flag. Writes go through two upsert adapters,
 * each pairing an INSERT with an UPDATE on the same columns. Reads walk the same statement twice:
 * the first pass gathers each sound bank id into a map of empty media lists, the relationship
 * helper fills those lists from the join table, and after `reset()` the second pass builds
 * `SoundBankWithMedia` objects around the filled lists. Sound bank deletes and link deletes are
 * separate methods, each issuing only its own DELETE statement.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.catalog.entity.MediaEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankMediaCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankWithMedia

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class SoundBankDao_Impl(
  __db: RoomDatabase,
) : SoundBankDao {
  /**
   * Database handle passed to every `performSuspending` call, so each public method runs on a
   * connection Room supplies for that call.
   */
  private val __db: RoomDatabase

  /**
   * Upsert adapter for sound bank rows, which is used by the single, list and combined upsert
   * methods.
   */
  private val __upsertAdapterOfSoundBankEntity: EntityUpsertAdapter<SoundBankEntity>

  /**
   * Upsert adapter for link rows, whose key is the (`soundBankId`, `mediaId`) pair, as the
   * UPDATE's WHERE clause shows.
   */
  private val __upsertAdapterOfSoundBankMediaCrossRef: EntityUpsertAdapter<SoundBankMediaCrossRef>

  init {
    this.__db = __db
    // Room's upsert adapter tries the INSERT first and runs the UPDATE when the insert hits a
    // uniqueness conflict, so an existing id is overwritten in place instead of failing.
    this.__upsertAdapterOfSoundBankEntity = EntityUpsertAdapter<SoundBankEntity>(object :
        EntityInsertAdapter<SoundBankEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `SoundBankEntity` (`id`,`version`,`hash`,`name`,`path`,`sizeBytes`) VALUES (?,?,?,?,?,?)"

      // Bind indices 1 to 6 must follow the column order in the INSERT text above; adding a column
      // means changing both the SQL and this method together.
      protected override fun bind(statement: SQLiteStatement, entity: SoundBankEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.version)
        statement.bindText(3, entity.hash)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.path)
        statement.bindLong(6, entity.sizeBytes)
      }
    }, object : EntityDeleteOrUpdateAdapter<SoundBankEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `SoundBankEntity` SET `id` = ?,`version` = ?,`hash` = ?,`name` = ?,`path` = ?,`sizeBytes` = ? WHERE `id` = ?"

      // Same six values as the insert, plus the id again at index 7 for the WHERE clause, so the
      // row is matched by its current id.
      protected override fun bind(statement: SQLiteStatement, entity: SoundBankEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.version)
        statement.bindText(3, entity.hash)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.path)
        statement.bindLong(6, entity.sizeBytes)
        statement.bindText(7, entity.id)
      }
    })
    this.__upsertAdapterOfSoundBankMediaCrossRef =
        EntityUpsertAdapter<SoundBankMediaCrossRef>(object :
        EntityInsertAdapter<SoundBankMediaCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT INTO `SoundBankMediaCrossRef` (`soundBankId`,`mediaId`) VALUES (?,?)"

      // Index 1 is `soundBankId` and index 2 is `mediaId`, matching the column list in the INSERT.
      protected override fun bind(statement: SQLiteStatement, entity: SoundBankMediaCrossRef) {
        statement.bindText(1, entity.soundBankId)
        statement.bindText(2, entity.mediaId)
      }
    }, object : EntityDeleteOrUpdateAdapter<SoundBankMediaCrossRef>() {
      protected override fun createQuery(): String =
          "UPDATE `SoundBankMediaCrossRef` SET `soundBankId` = ?,`mediaId` = ? WHERE `soundBankId` = ? AND `mediaId` = ?"

      // The SET and WHERE use the same pair, so on conflict the update rewrites the row with
      // identical values and the link count stays the same.
      protected override fun bind(statement: SQLiteStatement, entity: SoundBankMediaCrossRef) {
        statement.bindText(1, entity.soundBankId)
        statement.bindText(2, entity.mediaId)
        statement.bindText(3, entity.soundBankId)
        statement.bindText(4, entity.mediaId)
      }
    })
  }

  /**
   * `false, true` means a write inside a transaction, so the insert-or-update pair is atomic for
   * this entity.
   */
  public override suspend fun upsert(soundBankEntity: SoundBankEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSoundBankEntity.upsert(_connection, soundBankEntity)
  }

  /**
   * The whole list is upserted inside one transaction, one entity at a time through the same
   * adapter.
   */
  public override suspend fun upsert(soundBankEntities: List<SoundBankEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSoundBankEntity.upsert(_connection, soundBankEntities)
  }

  public override suspend fun upsertCrossRef(soundBankMediaCrossRef: SoundBankMediaCrossRef): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSoundBankMediaCrossRef.upsert(_connection, soundBankMediaCrossRef)
  }

  public override suspend fun upsertCrossRef(soundBankMediaCrossRefs: List<SoundBankMediaCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSoundBankMediaCrossRef.upsert(_connection, soundBankMediaCrossRefs)
  }

  /**
   * Both upserts run inside one transaction block, so an exception from the link upsert rolls back
   * the sound bank write too.
   */
  public override suspend fun upsertSoundBankWithMedia(
    soundBank: SoundBankEntity,
    mediaRefs: List<SoundBankMediaCrossRef>,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSoundBankEntity.upsert(_connection, soundBank)
    // Links are written after the bank row inside the same transaction; with an empty `mediaRefs`
    // list only the bank row changes.
    __upsertAdapterOfSoundBankMediaCrossRef.upsert(_connection, mediaRefs)
  }

  /**
   * Read-only transaction, so the relationship query sees the same rows as both passes over the
   * main statement.
   */
  public override suspend fun getAll(): List<SoundBankWithMedia> {
    val _sql: String = "SELECT * FROM soundBankEntity"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        // Keyed by sound bank id; each value starts empty and is filled in place by the
        // relationship helper before the second pass reads it.
        val _collectionMedia: MutableMap<String, MutableList<MediaEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // A repeated id keeps its first list, so every row with that id shares one list object.
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds the statement so the second loop reads the same rows again; without it `step()`
        // would return false and the result would be empty.
        _stmt.reset()
        // Must run between the two passes: it mutates the lists already stored in the map, and the
        // second pass reads them back.
        __fetchRelationshipMediaEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntityMediaEntity(_connection, _collectionMedia)
        val _result: MutableList<SoundBankWithMedia> = mutableListOf()
        while (_stmt.step()) {
          val _item: SoundBankWithMedia
          val _tmpSoundBank: SoundBankEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          _tmpSoundBank = SoundBankEntity(_tmpId,_tmpVersion,_tmpHash,_tmpName,_tmpPath,_tmpSizeBytes)
          val _tmpMediaCollection: MutableList<MediaEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // `getValue` throws for an absent key, but every id seen here was added in the first
          // pass over the same rows.
          _tmpMediaCollection = _collectionMedia.getValue(_tmpKey_1)
          // The media list handed out is the mutable list from the map, not a copy.
          _item = SoundBankWithMedia(_tmpSoundBank,_tmpMediaCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Single pass with no relationship step, because link rows carry only the two id columns.
   */
  public override suspend fun getAllCrossRefs(): List<SoundBankMediaCrossRef> {
    val _sql: String = "SELECT * FROM soundBankMediaCrossRef"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSoundBankId: Int = getColumnIndexOrThrow(_stmt, "soundBankId")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _result: MutableList<SoundBankMediaCrossRef> = mutableListOf()
        while (_stmt.step()) {
          val _item: SoundBankMediaCrossRef
          val _tmpSoundBankId: String
          _tmpSoundBankId = _stmt.getText(_columnIndexOfSoundBankId)
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
          _item = SoundBankMediaCrossRef(_tmpSoundBankId,_tmpMediaId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns at most one row; the media map then has at most one key.
   */
  public override suspend fun getById(id: String): SoundBankWithMedia? {
    val _sql: String = "SELECT * FROM soundBankEntity WHERE id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound before the first pass, and `reset()` keeps bindings, so the second pass
        // queries the same id.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _collectionMedia: MutableMap<String, MutableList<MediaEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipMediaEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntityMediaEntity(_connection, _collectionMedia)
        // When no row matches, the first pass leaves the map empty, the helper returns
        // immediately, and this ends up null.
        val _result: SoundBankWithMedia?
        if (_stmt.step()) {
          val _tmpSoundBank: SoundBankEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          _tmpSoundBank = SoundBankEntity(_tmpId,_tmpVersion,_tmpHash,_tmpName,_tmpPath,_tmpSizeBytes)
          val _tmpMediaCollection: MutableList<MediaEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpMediaCollection = _collectionMedia.getValue(_tmpKey_1)
          _result = SoundBankWithMedia(_tmpSoundBank,_tmpMediaCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is built to fit the list size: for three ids the clause becomes `IN (?,?,?)`, and the
   * statement text changes with each list length.
   */
  public override suspend fun getById(ids: List<String>): List<SoundBankWithMedia> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM soundBankEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order to placeholders 1..n. Rows come back in SQLite's order, not
        // the input order, and a repeated input id still matches its row once.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _collectionMedia: MutableMap<String, MutableList<MediaEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipMediaEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntityMediaEntity(_connection, _collectionMedia)
        // Result rows appear in the order the second pass reads them, which matches the first pass
        // because the same statement is rewound.
        val _result: MutableList<SoundBankWithMedia> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: SoundBankWithMedia
          val _tmpSoundBank: SoundBankEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          _tmpSoundBank = SoundBankEntity(_tmpId,_tmpVersion,_tmpHash,_tmpName,_tmpPath,_tmpSizeBytes)
          val _tmpMediaCollection: MutableList<MediaEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpMediaCollection = _collectionMedia.getValue(_tmpKey_1)
          _item_1 = SoundBankWithMedia(_tmpSoundBank,_tmpMediaCollection)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction and deletes only from `soundBankEntity`; links for the id are
   * handled by `deleteCrossRefsById`.
   */
  public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM soundBankEntity WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // A single `step()` executes the DELETE; the number of removed rows is not reported to the
      // caller.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Placeholders are sized to the list, like the list form of `getById`, so n ids bind to
   * placeholders 1..n.
   */
  public override suspend fun deleteById(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM soundBankEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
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

  /**
   * Matches on `soundBankId` only, so every link of that sound bank is removed whatever its media
   * id.
   */
  public override suspend fun deleteCrossRefsById(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM soundBankMediaCrossRef WHERE soundBankId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes all links of every listed sound bank in one statement and one transaction.
   */
  public override suspend fun deleteCrossRefsById(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM soundBankMediaCrossRef WHERE soundBankId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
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

  /**
   * Clears the sound bank table with one statement; the link table has its own method,
   * `deleteAllCrossRefs`.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM soundBankEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Clears every link row; the sound bank and media tables are left to their own statements.
   */
  public override suspend fun deleteAllCrossRefs(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM soundBankMediaCrossRef"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the media lists already stored in `_map`, so results come back through the map's values
   * and not a return value. Keys are sound bank ids, and each value gains one `MediaEntity` per
   * matching link row.
   */
  private fun __fetchRelationshipMediaEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntityMediaEntity(_connection: SQLiteConnection, _map: MutableMap<String, MutableList<MediaEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty key set, such as a `getById` with no match, skips the query entirely.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay under SQLite's bind-variable limit
    if (_map.size > 999) {
      // Each batch map passed to the block is small enough to take the direct path below, e.g.
      // 2,500 keys are handled as batches of at most 999.
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipMediaEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntityMediaEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The join keeps only media rows linked to a requested sound bank and adds the link's
    // `soundBankId` as a sixth column; a media row linked to two requested banks comes back twice,
    // once for each bank.
    _stringBuilder.append("SELECT `MediaEntity`.`id` AS `id`,`MediaEntity`.`version` AS `version`,`MediaEntity`.`hash` AS `hash`,`MediaEntity`.`path` AS `path`,`MediaEntity`.`sizeBytes` AS `sizeBytes`,_junction.`soundBankId` FROM `SoundBankMediaCrossRef` AS _junction INNER JOIN `MediaEntity` ON (_junction.`mediaId` = `MediaEntity`.`id`) WHERE _junction.`soundBankId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The placeholder count above came from the same key set, so every placeholder receives
      // exactly one id.
      for (_item: String in __mapKeySet) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Fixed positions follow the SELECT list: 0 to 4 are the media columns in order and 5 is the
      // appended `soundBankId`. Changing the SELECT text requires changing these indices too.
      val _itemKeyIndex: Int = 5
      val _columnIndexOfId: Int = 0
      val _columnIndexOfVersion: Int = 1
      val _columnIndexOfHash: Int = 2
      val _columnIndexOfPath: Int = 3
      val _columnIndexOfSizeBytes: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows whose key is not in the map are skipped instead of failing.
        val _tmpRelation: MutableList<MediaEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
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
          // Adding to this list changes the list already held in the map, which is how callers'
          // second pass sees the media.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are declared, since every column here binds directly as text or long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
