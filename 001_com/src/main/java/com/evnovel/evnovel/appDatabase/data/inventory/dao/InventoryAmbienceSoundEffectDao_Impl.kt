package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneWithAmbienceSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndAmbienceEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter

import javax.annotation.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class InventoryAmbienceSoundEffectDao_Impl(
  __db: RoomDatabase,
) : InventoryAmbienceSoundEffectDao {
  private val __db: RoomDatabase

  private val mapTypeConverter: MapTypeConverter
  private val listMapTypeConverter: ListMapTypeConverter
  init {
    this.__db = __db
    this.mapTypeConverter = MapTypeConverter()
    this.listMapTypeConverter = ListMapTypeConverter()
  }

  private val __upsertAdapterOfInventoryAmbienceSoundEffectEntity:
      EntityUpsertAdapter<InventoryAmbienceSoundEffectEntity> = EntityUpsertAdapter<InventoryAmbienceSoundEffectEntity>(object : EntityInsertAdapter<InventoryAmbienceSoundEffectEntity>() {
    protected override fun createQuery(): String =
        "INSERT INTO `InventoryAmbienceSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: InventoryAmbienceSoundEffectEntity) {
      statement.bindText(1, entity.id)
      statement.bindLong(2, entity.version)
      val _tmp: String = this@InventoryAmbienceSoundEffectDao_Impl.mapTypeConverter.toString(entity.name)
      statement.bindText(3, _tmp)
      statement.bindText(4, entity.lastModified)
      val _tmp_1: Int = if (entity.isPremium) 1 else 0
      statement.bindLong(5, _tmp_1.toLong())
      statement.bindText(6, entity.categoryId)
      val _tmp_2: String = this@InventoryAmbienceSoundEffectDao_Impl.listMapTypeConverter.toString(entity.tags)
      statement.bindText(7, _tmp_2)
      val _tmp_3: String = this@InventoryAmbienceSoundEffectDao_Impl.listMapTypeConverter.toString(entity.searchTerms)
      statement.bindText(8, _tmp_3)
      statement.bindLong(9, entity.sortOrder)
      statement.bindText(10, entity.startEvent)
      statement.bindText(11, entity.stopEvent)
      statement.bindText(12, entity.level1SetEvent)
      statement.bindText(13, entity.level2SetEvent)
      statement.bindText(14, entity.level3SetEvent)
      statement.bindText(15, entity.iconUrl)
    }
  }, object : EntityDeleteOrUpdateAdapter<InventoryAmbienceSoundEffectEntity>() {
    protected override fun createQuery(): String =
        "UPDATE `InventoryAmbienceSoundEffectEntity` SET `id` = ?,`version` = ?,`name` = ?,`lastModified` = ?,`isPremium` = ?,`categoryId` = ?,`tags` = ?,`searchTerms` = ?,`sortOrder` = ?,`startEvent` = ?,`stopEvent` = ?,`level1SetEvent` = ?,`level2SetEvent` = ?,`level3SetEvent` = ?,`iconUrl` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: InventoryAmbienceSoundEffectEntity) {
      statement.bindText(1, entity.id)
      statement.bindLong(2, entity.version)
      val _tmp: String = this@InventoryAmbienceSoundEffectDao_Impl.mapTypeConverter.toString(entity.name)
      statement.bindText(3, _tmp)
      statement.bindText(4, entity.lastModified)
      val _tmp_1: Int = if (entity.isPremium) 1 else 0
      statement.bindLong(5, _tmp_1.toLong())
      statement.bindText(6, entity.categoryId)
      val _tmp_2: String = this@InventoryAmbienceSoundEffectDao_Impl.listMapTypeConverter.toString(entity.tags)
      statement.bindText(7, _tmp_2)
      val _tmp_3: String = this@InventoryAmbienceSoundEffectDao_Impl.listMapTypeConverter.toString(entity.searchTerms)
      statement.bindText(8, _tmp_3)
      statement.bindLong(9, entity.sortOrder)
      statement.bindText(10, entity.startEvent)
      statement.bindText(11, entity.stopEvent)
      statement.bindText(12, entity.level1SetEvent)
      statement.bindText(13, entity.level2SetEvent)
      statement.bindText(14, entity.level3SetEvent)
      statement.bindText(15, entity.iconUrl)
      statement.bindText(16, entity.id)
    }
  })

  private val __upsertAdapterOfInventorySoundBankBySceneAndAmbienceEffectCrossRef:
      EntityUpsertAdapter<InventorySoundBankBySceneAndAmbienceEffectCrossRef> =
      EntityUpsertAdapter<InventorySoundBankBySceneAndAmbienceEffectCrossRef>(InsertSoundBankBySceneAndAmbienceEffectCrossRefAdapter(),
      UpdateSoundBankBySceneAndAmbienceEffectCrossRefAdapter())

  private val __upsertAdapterOfInventorySoundBankEntity:
      EntityUpsertAdapter<InventorySoundBankEntity> =
      EntityUpsertAdapter<InventorySoundBankEntity>(InsertSoundBankEntityAdapter(),
      UpdateSoundBankEntityAdapter())

  private val __upsertAdapterOfInventorySoundBankMediaCrossRef:
      EntityUpsertAdapter<InventorySoundBankMediaCrossRef> =
      EntityUpsertAdapter<InventorySoundBankMediaCrossRef>(InsertSoundBankMediaCrossRefAdapter(),
      UpdateSoundBankMediaCrossRefAdapter())

  private val __upsertAdapterOfInventoryMediaEntity:
      EntityUpsertAdapter<InventoryMediaEntity> =
      EntityUpsertAdapter<InventoryMediaEntity>(InsertInventoryMediaAdapter(),
      UpdateInventoryMediaAdapter())

  public override suspend fun upsert(
    inventoryAmbienceSoundEffectEntities: List<InventoryAmbienceSoundEffectEntity>,
    crossRefs: List<InventorySoundBankBySceneAndAmbienceEffectCrossRef>,
    soundBanks: List<InventorySoundBankEntity>,
    soundBankCrossRefs: List<InventorySoundBankMediaCrossRef>,
    media: List<InventoryMediaEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@InventoryAmbienceSoundEffectDao_Impl.upsert(inventoryAmbienceSoundEffectEntities, crossRefs,
        soundBanks, soundBankCrossRefs, media)
  }

  public override suspend fun delete(
    ambienceEffectIds: List<String>,
    soundBankIds: List<String>,
    mediaIds: List<String>,
  ): Unit = performInTransactionSuspending(__db) {
    super@InventoryAmbienceSoundEffectDao_Impl.delete(ambienceEffectIds, soundBankIds, mediaIds)
  }

  public override suspend fun upsertAmbienceEffects(inventoryAmbienceSoundEffectEntities:
      List<InventoryAmbienceSoundEffectEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfInventoryAmbienceSoundEffectEntity.upsert(_connection, inventoryAmbienceSoundEffectEntities)
  }

  public override suspend fun upsertCrossRefs(crossRefs:
      List<InventorySoundBankBySceneAndAmbienceEffectCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfInventorySoundBankBySceneAndAmbienceEffectCrossRef.upsert(_connection, crossRefs)
  }

  public override suspend fun upsertSoundBanks(soundBanks: List<InventorySoundBankEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfInventorySoundBankEntity.upsert(_connection, soundBanks)
  }

  public override suspend fun upsertSoundBankCrossRefs(soundBankCrossRefs:
      List<InventorySoundBankMediaCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfInventorySoundBankMediaCrossRef.upsert(_connection, soundBankCrossRefs)
  }

  public override suspend fun upsertMedia(media: List<InventoryMediaEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfInventoryMediaEntity.upsert(_connection, media)
  }

  public override fun getAllAsFlow(): Flow<List<InventoryAmbienceSoundEffectWithScenesToSoundBanks>> {
    val _sql: String = "SELECT * FROM InventoryAmbienceSoundEffectEntity"
    return createFlow(__db, true, arrayOf("InventorySoundBankEntity", "InventorySoundBankBySceneAndAmbienceEffectCrossRef",
        "InventoryAmbienceSoundEffectEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfStartEvent: Int = getColumnIndexOrThrow(_stmt, "startEvent")
        val _columnIndexOfStopEvent: Int = getColumnIndexOrThrow(_stmt, "stopEvent")
        val _columnIndexOfLevel1SetEvent: Int = getColumnIndexOrThrow(_stmt, "level1SetEvent")
        val _columnIndexOfLevel2SetEvent: Int = getColumnIndexOrThrow(_stmt, "level2SetEvent")
        val _columnIndexOfLevel3SetEvent: Int = getColumnIndexOrThrow(_stmt, "level3SetEvent")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _collectionSceneSoundBankRefs:
            MutableMap<String, MutableList<InventorySceneWithAmbienceSoundBanks>> =
            mutableMapOf<String, MutableList<InventorySceneWithAmbienceSoundBanks>>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionSceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionSceneSoundBankRefs.put(_tmpKey, ArrayList<InventorySceneWithAmbienceSoundBanks>())
          }
        }
        _stmt.reset()
        fetchSceneSoundBankRefs(_connection, _collectionSceneSoundBankRefs)
        val _result: MutableList<InventoryAmbienceSoundEffectWithScenesToSoundBanks> =
            mutableListOf<InventoryAmbienceSoundEffectWithScenesToSoundBanks>()
        while (_stmt.step()) {
          val _item_1: InventoryAmbienceSoundEffectWithScenesToSoundBanks
          val _tmpSoundEffect: InventoryAmbienceSoundEffectEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfName)
          val _tmpName = this@InventoryAmbienceSoundEffectDao_Impl.mapTypeConverter.fromString(_tmp)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp_1 != 0
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTags)
          val _tmpTags = this@InventoryAmbienceSoundEffectDao_Impl.listMapTypeConverter.fromString(_tmp_2)
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSearchTerms)
          val _tmpSearchTerms = this@InventoryAmbienceSoundEffectDao_Impl.listMapTypeConverter.fromString(_tmp_3)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpStartEvent: String
          _tmpStartEvent = _stmt.getText(_columnIndexOfStartEvent)
          val _tmpStopEvent: String
          _tmpStopEvent = _stmt.getText(_columnIndexOfStopEvent)
          val _tmpLevel1SetEvent: String
          _tmpLevel1SetEvent = _stmt.getText(_columnIndexOfLevel1SetEvent)
          val _tmpLevel2SetEvent: String
          _tmpLevel2SetEvent = _stmt.getText(_columnIndexOfLevel2SetEvent)
          val _tmpLevel3SetEvent: String
          _tmpLevel3SetEvent = _stmt.getText(_columnIndexOfLevel3SetEvent)
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          _tmpSoundEffect = InventoryAmbienceSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpStartEvent,_tmpStopEvent,_tmpLevel1SetEvent,_tmpLevel2SetEvent,_tmpLevel3SetEvent,_tmpIconUrl)
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          val _tmpSceneSoundBankRefsCollection: MutableList<InventorySceneWithAmbienceSoundBanks>
          _tmpSceneSoundBankRefsCollection = _collectionSceneSoundBankRefs.getValue(_tmpKey_1)
          _item_1 = InventoryAmbienceSoundEffectWithScenesToSoundBanks(_tmpSoundEffect,_tmpSceneSoundBankRefsCollection)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<InventoryAmbienceSoundEffectWithScenesToSoundBanks> {
    val _sql: String = "SELECT * FROM InventoryAmbienceSoundEffectEntity"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfStartEvent: Int = getColumnIndexOrThrow(_stmt, "startEvent")
        val _columnIndexOfStopEvent: Int = getColumnIndexOrThrow(_stmt, "stopEvent")
        val _columnIndexOfLevel1SetEvent: Int = getColumnIndexOrThrow(_stmt, "level1SetEvent")
        val _columnIndexOfLevel2SetEvent: Int = getColumnIndexOrThrow(_stmt, "level2SetEvent")
        val _columnIndexOfLevel3SetEvent: Int = getColumnIndexOrThrow(_stmt, "level3SetEvent")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _collectionSceneSoundBankRefs:
            MutableMap<String, MutableList<InventorySceneWithAmbienceSoundBanks>> =
            mutableMapOf<String, MutableList<InventorySceneWithAmbienceSoundBanks>>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionSceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionSceneSoundBankRefs.put(_tmpKey, ArrayList<InventorySceneWithAmbienceSoundBanks>())
          }
        }
        _stmt.reset()
        fetchSceneSoundBankRefs(_connection, _collectionSceneSoundBankRefs)
        val _result: MutableList<InventoryAmbienceSoundEffectWithScenesToSoundBanks> =
            mutableListOf<InventoryAmbienceSoundEffectWithScenesToSoundBanks>()
        while (_stmt.step()) {
          val _item_1: InventoryAmbienceSoundEffectWithScenesToSoundBanks
          val _tmpSoundEffect: InventoryAmbienceSoundEffectEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfName)
          val _tmpName = this@InventoryAmbienceSoundEffectDao_Impl.mapTypeConverter.fromString(_tmp)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp_1 != 0
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTags)
          val _tmpTags = this@InventoryAmbienceSoundEffectDao_Impl.listMapTypeConverter.fromString(_tmp_2)
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSearchTerms)
          val _tmpSearchTerms = this@InventoryAmbienceSoundEffectDao_Impl.listMapTypeConverter.fromString(_tmp_3)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpStartEvent: String
          _tmpStartEvent = _stmt.getText(_columnIndexOfStartEvent)
          val _tmpStopEvent: String
          _tmpStopEvent = _stmt.getText(_columnIndexOfStopEvent)
          val _tmpLevel1SetEvent: String
          _tmpLevel1SetEvent = _stmt.getText(_columnIndexOfLevel1SetEvent)
          val _tmpLevel2SetEvent: String
          _tmpLevel2SetEvent = _stmt.getText(_columnIndexOfLevel2SetEvent)
          val _tmpLevel3SetEvent: String
          _tmpLevel3SetEvent = _stmt.getText(_columnIndexOfLevel3SetEvent)
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          _tmpSoundEffect = InventoryAmbienceSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpStartEvent,_tmpStopEvent,_tmpLevel1SetEvent,_tmpLevel2SetEvent,_tmpLevel3SetEvent,_tmpIconUrl)
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          val _tmpSceneSoundBankRefsCollection: MutableList<InventorySceneWithAmbienceSoundBanks>
          _tmpSceneSoundBankRefsCollection = _collectionSceneSoundBankRefs.getValue(_tmpKey_1)
          _item_1 = InventoryAmbienceSoundEffectWithScenesToSoundBanks(_tmpSoundEffect,_tmpSceneSoundBankRefsCollection)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAmbienceEffects(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventoryAmbienceSoundEffectEntity WHERE id IN (")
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

  public override suspend fun deleteCrossRefsByAmbienceEffectIds(ambienceEffectIds: List<String>):
      Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE ambienceSoundEffectEntityId IN (")
    val _inputSize: Int = ambienceEffectIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ambienceEffectIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteSoundBanks(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySoundBankEntity WHERE id IN (")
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

  public override suspend fun deleteSoundBankCrossRefsBySoundBankIds(soundBankIds: List<String>):
      Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySoundBankMediaCrossRef WHERE soundBankId IN (")
    val _inputSize: Int = soundBankIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in soundBankIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteMedia(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventoryMediaEntity WHERE id IN (")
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

  private fun fetchSoundBankEntities(_connection: SQLiteConnection,
      _map: MutableMap<String, InventorySoundBankEntity?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchMap(_map, false) { _tmpMap ->
        fetchSoundBankEntities(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`version`,`hash`,`name`,`path` FROM `InventorySoundBankEntity` WHERE `id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfVersion: Int = 1
      val _columnIndexOfHash: Int = 2
      val _columnIndexOfName: Int = 3
      val _columnIndexOfPath: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: InventorySoundBankEntity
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
          _item_1 = InventorySoundBankEntity(_tmpId,_tmpVersion,_tmpHash,_tmpName,_tmpPath)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun fetchSceneSoundBankRefs(_connection: SQLiteConnection,
      _map: MutableMap<String, MutableList<InventorySceneWithAmbienceSoundBanks>>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap ->
        fetchSceneSoundBankRefs(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `ambienceSoundEffectEntityId`,`sceneId`,`soundBankEntityId` FROM `InventorySoundBankBySceneAndAmbienceEffectCrossRef` WHERE `ambienceSoundEffectEntityId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "ambienceSoundEffectEntityId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfAmbienceSoundEffectEntityId: Int = 0
      val _columnIndexOfSceneId: Int = 1
      val _columnIndexOfSoundBankEntityId: Int = 2
      val _collectionSoundBank: MutableMap<String, InventorySoundBankEntity?> =
          mutableMapOf<String, InventorySoundBankEntity?>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfSoundBankEntityId)
        _collectionSoundBank.put(_tmpKey, null)
      }
      _stmt.reset()
      fetchSoundBankEntities(_connection, _collectionSoundBank)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<InventorySceneWithAmbienceSoundBanks>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _item_1: InventorySceneWithAmbienceSoundBanks
          val _tmpCrossRef: InventorySoundBankBySceneAndAmbienceEffectCrossRef
          val _tmpAmbienceSoundEffectEntityId: String
          _tmpAmbienceSoundEffectEntityId = _stmt.getText(_columnIndexOfAmbienceSoundEffectEntityId)
          val _tmpSceneId: String
          _tmpSceneId = _stmt.getText(_columnIndexOfSceneId)
          val _tmpSoundBankEntityId: String
          _tmpSoundBankEntityId = _stmt.getText(_columnIndexOfSoundBankEntityId)
          _tmpCrossRef = InventorySoundBankBySceneAndAmbienceEffectCrossRef(_tmpAmbienceSoundEffectEntityId,_tmpSceneId,_tmpSoundBankEntityId)
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfSoundBankEntityId)
          val _tmpSoundBank: InventorySoundBankEntity?
          _tmpSoundBank = _collectionSoundBank.get(_tmpKey_2)
          if (_tmpSoundBank == null) {
            error("Relationship item 'soundBank' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'soundBankEntityId' and entityColumn named 'id'.")
          }
          _item_1 = InventorySceneWithAmbienceSoundBanks(_tmpCrossRef,_tmpSoundBank)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
