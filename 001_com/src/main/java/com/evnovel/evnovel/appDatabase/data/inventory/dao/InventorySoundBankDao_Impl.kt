/*
 * Reads sound banks, and the scenes and sound effects linked to them, from a Room database, and
 * returns each parent row together with its related records. Every public method builds a SELECT,
 * runs it through performSuspending as a read-only transaction, and walks the result twice. The
 * first pass collects parent ids into a map of empty slots, a private fetch helper fills those
 * slots with one batched IN query, and after a reset the second pass builds the parent objects and
 * attaches the filled slots. The two effect queries nest a second level: their cross-ref helper
 * collects sound bank ids and calls a single-entity helper before it builds its items. Statements
 * are closed in finally blocks, and relation helpers split key sets larger than 999 through
 * recursiveFetchMap.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneWithAmbienceSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneWithOneShotSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneWithSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndAmbienceEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndOneShotEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankWithMedia
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.SetEventListTypeConverter

import kotlin.reflect.KClass

/**
 * Silences Kotlin and lint warnings about the declaration style used below: unchecked casts,
 * underscore-prefixed local names, unused temporaries and redundant modifiers or qualifiers.
 */
@Suppress(names =
        ["UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
        "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER"])
/**
 * Implements InventorySoundBankDao on top of the given RoomDatabase. Each public query gets a
 * connection from __db through performSuspending, and the private relation helpers are handed that
 * same connection, so every nested query runs inside the caller's transaction.
 */
public class InventorySoundBankDao_Impl(
  private val __db: RoomDatabase,
) : InventorySoundBankDao {
  /**
   * One converter instance of each kind lives for the life of this DAO and is reused for every
   * row. __mapTypeConverter decodes name and description, __listMapTypeConverter decodes tags and
   * searchTerms, __listTypeConverter decodes the configured effect id lists, and
   * __setEventListTypeConverter decodes setEvents.
   */
  private val __mapTypeConverter: MapTypeConverter = MapTypeConverter()

  private val __listMapTypeConverter: ListMapTypeConverter = ListMapTypeConverter()

  private val __listTypeConverter: ListTypeConverter = ListTypeConverter()

  private val __setEventListTypeConverter: SetEventListTypeConverter = SetEventListTypeConverter()

  /**
   * Returns every row of inventorySoundBankEntity, each with the media linked to it. An empty
   * table gives an empty list, and in that case the media helper returns at once because its key
   * map is empty.
   */
  public override suspend fun getAll(): List<InventorySoundBankWithMedia> {
    val _sql: String = "SELECT * FROM inventorySoundBankEntity"
    // The first true marks the work as read-only and the second runs it in a transaction, so the
    // parent query and the media query see the same database state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        // Keyed by sound bank id. Each value is the very list that the media helper later appends
        // to and that the result item then holds, so the list is filled in place and never copied.
        val _collectionMedia: MutableMap<String, MutableList<InventoryMediaEntity>> =
            mutableMapOf()
        // This first pass reads only the id column. The containsKey check keeps one list per id,
        // so if the same id were returned twice, both result items would share a single list.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds the statement so it can be stepped again from the first row after the relation
        // fetch.
        _stmt.reset()
        // Fills every list in _collectionMedia with one IN query over all the collected ids,
        // instead of running one query per sound bank.
        __fetchRelationshipInventoryMediaEntityAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventoryMediaEntity(_connection, _collectionMedia)
        val _result: MutableList<InventorySoundBankWithMedia> = mutableListOf()
        while (_stmt.step()) {
          val _item: InventorySoundBankWithMedia
          val _tmpSoundBank: InventorySoundBankEntity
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
          _tmpSoundBank = InventorySoundBankEntity(_tmpId,_tmpVersion,_tmpHash,_tmpName,_tmpPath)
          val _tmpMediaCollection: MutableList<InventoryMediaEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // getValue throws if the key is absent. Every id seen in this second pass was also seen
          // in the first pass over the same statement, so the key is always present. For example,
          // rows "a" and "b" give {"a": [], "b": []}, the helper fills both lists, and this line
          // picks each list by its row's id.
          _tmpMediaCollection = _collectionMedia.getValue(_tmpKey_1)
          _item = InventorySoundBankWithMedia(_tmpSoundBank,_tmpMediaCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the sound banks whose id is in ids, each with its media. Ids with no row are simply
   * missing from the result, and a repeated id still matches its row only once, because IN tests
   * membership. The result follows the row order SQLite returns, not the order of ids.
   */
  public override suspend fun getById(ids: List<String>): List<InventorySoundBankWithMedia> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM inventorySoundBankEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    // Writes one comma-separated "?" per id. For example, three ids give "id IN (?,?,?)". An empty
    // list gives "IN ()", which SQLite accepts and which matches no rows.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite numbers bound parameters from 1, so ids[0] is bound to the first "?".
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _collectionMedia: MutableMap<String, MutableList<InventoryMediaEntity>> =
            mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, mutableListOf())
          }
        }
        // SQLite's reset keeps the bound values, so the second pass reruns the same IN query
        // without binding again.
        _stmt.reset()
        __fetchRelationshipInventoryMediaEntityAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventoryMediaEntity(_connection, _collectionMedia)
        val _result: MutableList<InventorySoundBankWithMedia> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: InventorySoundBankWithMedia
          val _tmpSoundBank: InventorySoundBankEntity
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
          _tmpSoundBank =
              InventorySoundBankEntity(_tmpId,_tmpVersion,_tmpHash,_tmpName,_tmpPath)
          val _tmpMediaCollection: MutableList<InventoryMediaEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpMediaCollection = _collectionMedia.getValue(_tmpKey_1)
          _item_1 = InventorySoundBankWithMedia(_tmpSoundBank,_tmpMediaCollection)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the scenes that have a row in InventorySceneSoundBankCrossRef pointing at any of the
   * given sound bank ids. Each scene gets all the sound banks linked to it, not only the requested
   * ones, because the helper filters by scene id alone. For example, if scene S links banks A and
   * B, a request for [A] returns S with [A, B].
   */
  public override suspend fun getScenesReferencingSoundBanks(soundBankIds: List<String>): List<InventorySceneWithSoundBanks> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM InventorySceneEntity WHERE id IN (SELECT sceneId FROM InventorySceneSoundBankCrossRef WHERE soundBankId IN (")
    val _inputSize: Int = soundBankIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in soundBankIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // All column positions are looked up by name once, before either loop.
        // getColumnIndexOrThrow throws if a column is missing from the result, so the query fails
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collectionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfConfiguredAmbienceEffects: Int = getColumnIndexOrThrow(_stmt,
            "configuredAmbienceEffects")
        val _columnIndexOfConfiguredOneShotEffects: Int = getColumnIndexOrThrow(_stmt,
            "configuredOneShotEffects")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfSetEvents: Int = getColumnIndexOrThrow(_stmt, "setEvents")
        val _columnIndexOfSceneImageUrl: Int = getColumnIndexOrThrow(_stmt, "sceneImageUrl")
        val _columnIndexOfHasVocals: Int = getColumnIndexOrThrow(_stmt, "hasVocals")
        val _collectionSoundBanks: MutableMap<String, MutableList<InventorySoundBankEntity>> =
            mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSoundBanks.containsKey(_tmpKey)) {
            _collectionSoundBanks.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        // Fills each scene's list with its linked sound bank rows, using the scene ids gathered in
        // the first pass.
        __fetchRelationshipInventorySoundBankEntityAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySoundBankEntity(_connection, _collectionSoundBanks)
        val _result: MutableList<InventorySceneWithSoundBanks> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: InventorySceneWithSoundBanks
          val _tmpScene: InventorySceneEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          // isPremium is stored as an integer, and any nonzero value reads as true. For example, 1
          // gives true and 0 gives false.
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp != 0
          val _tmpCollectionId: String
          _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
          val _tmpName: Map<String, String>
          // Name and description are stored as text and decoded into maps by the same converter.
          // Tags and searchTerms below go through the list-of-maps converter.
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfName)
          _tmpName = __mapTypeConverter.fromString(_tmp_1)
          val _tmpDescription: Map<String, String>?
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfDescription)
          _tmpDescription = __mapTypeConverter.fromString(_tmp_2)
          val _tmpTags: List<Map<String, String>>?
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_3)
          val _tmpSearchTerms: List<Map<String, String>>?
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_4)
          // Both configured effect columns are decoded from text into lists of strings by
          // __listTypeConverter.
          val _tmpConfiguredAmbienceEffects: List<String>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfConfiguredAmbienceEffects)
          _tmpConfiguredAmbienceEffects = __listTypeConverter.fromString(_tmp_5)
          val _tmpConfiguredOneShotEffects: List<String>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfConfiguredOneShotEffects)
          _tmpConfiguredOneShotEffects = __listTypeConverter.fromString(_tmp_6)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfSetEvents)
          // The type of setEvents is whatever __setEventListTypeConverter.fromString returns,
          // because it is not declared here.
          val _tmpSetEvents = __setEventListTypeConverter.fromString(_tmp_7)
          val _tmpSceneImageUrl: String?
          _tmpSceneImageUrl = _stmt.getText(_columnIndexOfSceneImageUrl)
          val _tmpHasVocals: Boolean
          // hasVocals uses the same rule as isPremium: any nonzero integer means true.
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfHasVocals).toInt()
          _tmpHasVocals = _tmp_8 != 0
          _tmpScene =
              InventorySceneEntity(_tmpId,_tmpVersion,_tmpLastModified,_tmpIsPremium,_tmpCollectionId,_tmpName,_tmpDescription,_tmpTags,_tmpSearchTerms,_tmpConfiguredAmbienceEffects,_tmpConfiguredOneShotEffects,_tmpSortOrder,_tmpSetEvents,_tmpSceneImageUrl,_tmpHasVocals)
          val _tmpSoundBanksCollection: MutableList<InventorySoundBankEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // Always finds a list, because the first pass made a slot for every scene id that this
          // pass reads.
          _tmpSoundBanksCollection = _collectionSoundBanks.getValue(_tmpKey_1)
          _item_1 = InventorySceneWithSoundBanks(_tmpScene,_tmpSoundBanksCollection)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend
      /**
       * Returns the ambience effects that have at least one cross-ref row naming one of the given
       * sound banks. Each effect carries every one of its cross-ref rows, each paired with its
       * sound bank, including rows for sound banks that were not requested, because the helper
       * selects by effect id only.
       */
      fun getAmbienceEffectsReferencingSoundBanks(soundBankIds: List<String>): List<InventoryAmbienceSoundEffectWithScenesToSoundBanks> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM InventoryAmbienceSoundEffectEntity WHERE id IN (SELECT ambienceSoundEffectEntityId FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE soundBankEntityId IN (")
    val _inputSize: Int = soundBankIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in soundBankIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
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
        // Keyed by ambience effect id. Each list receives one InventorySceneWithAmbienceSoundBanks
        // for each cross-ref row of that effect.
        val _collectionSceneSoundBankRefs: MutableMap<String,
            MutableList<InventorySceneWithAmbienceSoundBanks>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionSceneSoundBankRefs.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        // Runs two more queries on this connection: first the cross-ref rows for the collected
        // effect ids, then the sound banks those rows point to.
        __fetchRelationshipInventorySoundBankBySceneAndAmbienceEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySceneWithAmbienceSoundBanks(_connection, _collectionSceneSoundBankRefs)
        val _result: MutableList<InventoryAmbienceSoundEffectWithScenesToSoundBanks> =
            mutableListOf()
        while (_stmt.step()) {
          val _item_1: InventoryAmbienceSoundEffectWithScenesToSoundBanks
          val _tmpSoundEffect: InventoryAmbienceSoundEffectEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpName: Map<String, String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfName)
          _tmpName = __mapTypeConverter.fromString(_tmp)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp_1: Int
          // Any nonzero integer means the effect is premium.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp_1 != 0
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpTags: List<Map<String, String>>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_2)
          val _tmpSearchTerms: List<Map<String, String>>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_3)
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
          _tmpSoundEffect =
              InventoryAmbienceSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpStartEvent,_tmpStopEvent,_tmpLevel1SetEvent,_tmpLevel2SetEvent,_tmpLevel3SetEvent,_tmpIconUrl)
          val _tmpSceneSoundBankRefsCollection: MutableList<InventorySceneWithAmbienceSoundBanks>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // The first pass made a slot for each effect id, so getValue finds a list even for an
          // effect whose helper query returned no rows. Such an effect gets an empty list.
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

  public override suspend
      /**
       * Returns the one-shot effects that have a cross-ref row naming any of the given sound
       * banks. It works the same way as the ambience query, but uses the one-shot cross-ref table
       * and reads a different set of effect columns.
       */
      fun getOneShotEffectsReferencingSoundBanks(soundBankIds: List<String>): List<InventoryOneShotSoundEffectWithScenesToSoundBanks> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM InventoryOneShotSoundEffectEntity WHERE id IN (SELECT oneShotSoundEffectEntityId FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE soundBankEntityId IN (")
    val _inputSize: Int = soundBankIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in soundBankIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfTapEvent: Int = getColumnIndexOrThrow(_stmt, "tapEvent")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTapDurationSeconds: Int = getColumnIndexOrThrow(_stmt,
            "tapDurationSeconds")
        // Keyed by one-shot effect id, with one list per effect, filled by the cross-ref helper
        // before the second pass.
        val _collectionInventorySceneSoundBankRefs:
            MutableMap<String, MutableList<InventorySceneWithOneShotSoundBanks>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionInventorySceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionInventorySceneSoundBankRefs.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        // Loads the cross-ref rows and their sound banks for every collected one-shot effect id.
        __fetchRelationshipInventorySoundBankBySceneAndOneShotEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySceneWithOneShotSoundBanks(_connection, _collectionInventorySceneSoundBankRefs)
        val _result: MutableList<InventoryOneShotSoundEffectWithScenesToSoundBanks> =
            mutableListOf()
        while (_stmt.step()) {
          val _item_1: InventoryOneShotSoundEffectWithScenesToSoundBanks
          val _tmpSoundEffect: InventoryOneShotSoundEffectEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpName: Map<String, String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfName)
          _tmpName = __mapTypeConverter.fromString(_tmp)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp_1 != 0
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpTags: List<Map<String, String>>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_2)
          val _tmpSearchTerms: List<Map<String, String>>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_3)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpTapEvent: String
          _tmpTapEvent = _stmt.getText(_columnIndexOfTapEvent)
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTapDurationSeconds: Double
          // tapDurationSeconds is read as a floating-point value. For example, a stored 1.5 gives
          // 1.5.
          _tmpTapDurationSeconds = _stmt.getDouble(_columnIndexOfTapDurationSeconds)
          _tmpSoundEffect =
              InventoryOneShotSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpTapEvent,_tmpIconUrl,_tmpTapDurationSeconds)
          val _tmpInventorySceneSoundBankRefsCollection: MutableList<InventorySceneWithOneShotSoundBanks>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpInventorySceneSoundBankRefsCollection =
              _collectionInventorySceneSoundBankRefs.getValue(_tmpKey_1)
          _item_1 =
              InventoryOneShotSoundEffectWithScenesToSoundBanks(_tmpSoundEffect,_tmpInventorySceneSoundBankRefsCollection)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private
      /**
       * Appends to each list in _map the media rows linked to that list's sound bank id through
       * InventorySoundBankMediaCrossRef. An empty map returns at once, so no query with an empty
       * IN list is run.
       */
      fun __fetchRelationshipInventoryMediaEntityAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventoryMediaEntity(_connection: SQLiteConnection, _map: MutableMap<String, MutableList<InventoryMediaEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Above 999 keys, the map is split into smaller maps and this helper runs on each one, keeping
    // every IN list within the 999 bound-parameter limit. The true flag marks the map values as
    // lists. For example, 2500 keys need at least three batches.
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipInventoryMediaEntityAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventoryMediaEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Joins the junction table to the media table and adds the junction's soundBankId as the last
    // column, so each row names the parent it belongs to. A media item linked to two requested
    // banks comes back as two rows and is added to both lists as separate objects.
    _stringBuilder.append("SELECT `InventoryMediaEntity`.`id` AS `id`,`InventoryMediaEntity`.`version` AS `version`,`InventoryMediaEntity`.`hash` AS `hash`,`InventoryMediaEntity`.`path` AS `path`,_junction.`soundBankId` FROM `InventorySoundBankMediaCrossRef` AS _junction INNER JOIN `InventoryMediaEntity` ON (_junction.`mediaId` = `InventoryMediaEntity`.`id`) WHERE _junction.`soundBankId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The statement is prepared and bound before the try, and the parameters are bound in key-set
    // iteration order, which matches the placeholders one to one.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.`soundBankId`
      val _itemKeyIndex: Int = 4
      // These positions follow the SELECT list, where id is 0, version 1, hash 2 and path 3.
      // Reordering the SQL columns means these constants and the key index above must change too.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfVersion: Int = 1
      val _columnIndexOfHash: Int = 2
      val _columnIndexOfPath: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A row whose key has no slot in _map is skipped rather than raising an error.
        val _tmpRelation: MutableList<InventoryMediaEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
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
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Appends to each list in _map the sound banks linked to its scene id through
       * InventorySceneSoundBankCrossRef. It follows the same flow as the media helper: return
       * early when empty, split above 999 keys, then run one joined IN query.
       */
      fun __fetchRelationshipInventorySoundBankEntityAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySoundBankEntity(_connection: SQLiteConnection, _map: MutableMap<String, MutableList<InventorySoundBankEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipInventorySoundBankEntityAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySoundBankEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects five sound bank columns and then the junction's sceneId, which makes sceneId column
    // 5. That is why the key index below is 5.
    _stringBuilder.append("SELECT `InventorySoundBankEntity`.`id` AS `id`,`InventorySoundBankEntity`.`version` AS `version`,`InventorySoundBankEntity`.`hash` AS `hash`,`InventorySoundBankEntity`.`name` AS `name`,`InventorySoundBankEntity`.`path` AS `path`,_junction.`sceneId` FROM `InventorySceneSoundBankCrossRef` AS _junction INNER JOIN `InventorySoundBankEntity` ON (_junction.`soundBankId` = `InventorySoundBankEntity`.`id`) WHERE _junction.`sceneId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.`sceneId`
      val _itemKeyIndex: Int = 5
      // The positions of id, version, hash, name and path match their order in the SELECT above.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfVersion: Int = 1
      val _columnIndexOfHash: Int = 2
      val _columnIndexOfName: Int = 3
      val _columnIndexOfPath: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<InventorySoundBankEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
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
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Resolves each key of _map, a sound bank id, to its InventorySoundBankEntity by writing the
       * entity into the map value. The values start as null, and an id with no matching row stays
       * null, which the cross-ref helpers check. The false flag tells recursiveFetchMap that the
       * values are single items rather than lists.
       */
      fun __fetchRelationshipInventorySoundBankEntityAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySoundBankEntity_1(_connection: SQLiteConnection, _map: MutableMap<String, InventorySoundBankEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchMap(_map, false) { _tmpMap ->
        __fetchRelationshipInventorySoundBankEntityAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySoundBankEntity_1(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Reads the sound bank table directly with no junction, so the key is the entity's own id
    // column.
    _stringBuilder.append("SELECT `id`,`version`,`hash`,`name`,`path` FROM `InventorySoundBankEntity` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 instead of throwing. In that case every value stays null, and
      // the finally block still closes the statement.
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
        // Only keys that were requested get an entity. put replaces the null placeholder with the
        // entity that was read.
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
          _item_1 =
              InventorySoundBankEntity(_tmpId,_tmpVersion,_tmpHash,_tmpName,_tmpPath)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * For each ambience effect id in _map, adds one item per cross-ref row, pairing the
       * cross-ref with its sound bank. It steps its statement twice, with the single-entity helper
       * called in between to load all the referenced sound banks at once.
       */
      fun __fetchRelationshipInventorySoundBankBySceneAndAmbienceEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySceneWithAmbienceSoundBanks(_connection: SQLiteConnection, _map: MutableMap<String, MutableList<InventorySceneWithAmbienceSoundBanks>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipInventorySoundBankBySceneAndAmbienceEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySceneWithAmbienceSoundBanks(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column order here sets the fixed positions used below: effect id 0, sceneId 1,
    // soundBankEntityId 2.
    _stringBuilder.append("SELECT `ambienceSoundEffectEntityId`,`sceneId`,`soundBankEntityId` FROM `InventorySoundBankBySceneAndAmbienceEffectCrossRef` WHERE `ambienceSoundEffectEntityId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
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
      // Each distinct soundBankEntityId gets one null slot. For example, three cross-ref rows that
      // all name bank X give a single key X, which is then loaded once.
      val _collectionSoundBank: MutableMap<String, InventorySoundBankEntity?> = mutableMapOf()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfSoundBankEntityId)
        _collectionSoundBank.put(_tmpKey, null)
      }
      // The statement is rewound before the nested query runs, and the effect id bindings are
      // kept, so the second pass reads the same rows.
      _stmt.reset()
      // Replaces the null slots with the sound bank entities, using one more IN query on the same
      // connection.
      __fetchRelationshipInventorySoundBankEntityAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySoundBankEntity_1(_connection, _collectionSoundBank)
      while (_stmt.step()) {
        val _tmpKey_1: String
        // Groups rows by the effect id column found above by name, which is the same column as
        // position 0.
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
          _tmpCrossRef =
              InventorySoundBankBySceneAndAmbienceEffectCrossRef(_tmpAmbienceSoundEffectEntityId,_tmpSceneId,_tmpSoundBankEntityId)
          val _tmpSoundBank: InventorySoundBankEntity?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfSoundBankEntityId)
          // A cross-ref row whose sound bank was not found leaves its slot null. error then throws
          // an IllegalStateException, which ends the whole public query, after the finally block
          // has closed this statement.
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

  private
      /**
       * Does the same work as the ambience cross-ref helper, but for one-shot effects. It reads
       * InventorySoundBankBySceneAndOneShotEffectCrossRef and builds
       * InventorySceneWithOneShotSoundBanks items keyed by one-shot effect id.
       */
      fun __fetchRelationshipInventorySoundBankBySceneAndOneShotEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySceneWithOneShotSoundBanks(_connection: SQLiteConnection, _map: MutableMap<String, MutableList<InventorySceneWithOneShotSoundBanks>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipInventorySoundBankBySceneAndOneShotEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySceneWithOneShotSoundBanks(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects the one-shot effect id, sceneId and soundBankEntityId, in that order, which gives
    // positions 0, 1 and 2.
    _stringBuilder.append("SELECT `oneShotSoundEffectEntityId`,`sceneId`,`soundBankEntityId` FROM `InventorySoundBankBySceneAndOneShotEffectCrossRef` WHERE `oneShotSoundEffectEntityId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "oneShotSoundEffectEntityId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfOneShotSoundEffectEntityId: Int = 0
      val _columnIndexOfSceneId: Int = 1
      val _columnIndexOfSoundBankEntityId: Int = 2
      // One null slot per distinct sound bank id that these cross-ref rows mention, to be filled
      // by the single-entity helper.
      val _collectionSoundBank: MutableMap<String, InventorySoundBankEntity?> = mutableMapOf()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfSoundBankEntityId)
        _collectionSoundBank.put(_tmpKey, null)
      }
      // Rewinds the statement and keeps its bindings, so the second pass reads the same cross-ref
      // rows again.
      _stmt.reset()
      __fetchRelationshipInventorySoundBankEntityAscomEvnovelEvnovelAppDatabaseDataInventoryEntityInventorySoundBankEntity_1(_connection, _collectionSoundBank)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<InventorySceneWithOneShotSoundBanks>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _item_1: InventorySceneWithOneShotSoundBanks
          val _tmpCrossRef: InventorySoundBankBySceneAndOneShotEffectCrossRef
          val _tmpOneShotSoundEffectEntityId: String
          _tmpOneShotSoundEffectEntityId =
              _stmt.getText(_columnIndexOfOneShotSoundEffectEntityId)
          val _tmpSceneId: String
          _tmpSceneId = _stmt.getText(_columnIndexOfSceneId)
          val _tmpSoundBankEntityId: String
          _tmpSoundBankEntityId = _stmt.getText(_columnIndexOfSoundBankEntityId)
          _tmpCrossRef =
              InventorySoundBankBySceneAndOneShotEffectCrossRef(_tmpOneShotSoundEffectEntityId,_tmpSceneId,_tmpSoundBankEntityId)
          val _tmpSoundBank: InventorySoundBankEntity?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfSoundBankEntityId)
          // A sound bank id whose slot is still null means no sound bank row matched it. The check
          // below then throws and aborts the read.
          _tmpSoundBank = _collectionSoundBank.get(_tmpKey_2)
          if (_tmpSoundBank == null) {
            error("Relationship item 'soundBank' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'soundBankEntityId' and entityColumn named 'id'.")
          }
          _item_1 = InventorySceneWithOneShotSoundBanks(_tmpCrossRef,_tmpSoundBank)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list. The four converters this DAO uses are created directly through their
     * no-argument constructors in the fields above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
