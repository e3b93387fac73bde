/*
 * Implements AmbienceSoundEffectDao on a RoomDatabase, storing ambience sound effects and the link
 * rows that tie each effect, per scene, to a sound bank. Writes go through two upsert adapters
 * built in init; each pairs an INSERT with a keyed UPDATE and runs inside a write transaction.
 * Reads of effects make two passes over one prepared statement. The first pass collects effect ids
 * into a map of empty lists, which a helper fills from the link table, calling a second helper to
 * resolve each sound bank row; the second pass builds the entities and attaches those filled
 * lists. Non-string columns pass through three type converters owned by this class, and
 * getAllAsFlow re-runs its query whenever any of the three tables it reads changes.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.catalog.entity.AmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.AmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneWithAmbienceSoundBanks
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndAmbienceEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankEntity
import com.evnovel.evnovel.appDatabase.data.util.CreditListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

/**
 * Takes the database that every query and transaction below runs on; apart from it, the fields
 * hold only converters and adapters that keep no per-call data.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REMOVAL"])
public class AmbienceSoundEffectDao_Impl(
  __db: RoomDatabase,
) : AmbienceSoundEffectDao {
  /**
   * Database handle passed to every performSuspending and createFlow call; it is assigned in init
   * before the adapters are built.
   */
  private val __db: RoomDatabase

  /**
   * Converts the name column between Map<String, String> and stored text, both when binding and
   * when reading rows back.
   */
  private val __mapTypeConverter: MapTypeConverter = MapTypeConverter()

  /**
   * Shared by tags and searchTerms, which both hold List<Map<String, String>>, so a change to its
   * text format affects both columns.
   */
  private val __listMapTypeConverter: ListMapTypeConverter = ListMapTypeConverter()

  /**
   * Used only for the credits column, in both the bind methods and the readers.
   */
  private val __creditListTypeConverter: CreditListTypeConverter = CreditListTypeConverter()

  /**
   * Upsert for effect rows: runs the INSERT and, when the insert hits a key conflict, falls back
   * to the UPDATE matched on id.
   */
  private val __upsertAdapterOfAmbienceSoundEffectEntity:
      EntityUpsertAdapter<AmbienceSoundEffectEntity>

  /**
   * Upsert for link rows, matched on the full triple of effect id, scene id and sound bank id.
   */
  private val
      __upsertAdapterOfSoundBankBySceneAndAmbienceEffectCrossRef:
      EntityUpsertAdapter<SoundBankBySceneAndAmbienceEffectCrossRef>
  /**
   * Assigns the database first, then builds each upsert adapter from an insert half and an update
   * half; the adapters hold only SQL and bind logic and receive the connection on each call.
   */
  init {
    this.__db = __db
    // Both statements bind the same sixteen columns in the same order, so a column added to the
    // entity must be added to both queries and both bind methods at matching positions.
    this.__upsertAdapterOfAmbienceSoundEffectEntity = EntityUpsertAdapter<AmbienceSoundEffectEntity>(object : EntityInsertAdapter<AmbienceSoundEffectEntity>() {
      // Sixteen columns and sixteen placeholders; the bind method below fills them by position.
      protected override fun createQuery(): String = "INSERT INTO `AmbienceSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`,`credits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions follow the column list of the INSERT, with 1 as id and 16 as credits. Every
      // value goes through bindText or bindLong with no null branch, so the entity fields are
      // expected to be non-null.
      protected override fun bind(statement: SQLiteStatement, entity: AmbienceSoundEffectEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.version)
        // The map is stored in the converter's string form; the readers call fromString on the
        // same column, so the two directions must stay inverse to each other.
        val _tmp: String = __mapTypeConverter.toString(entity.name)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.lastModified)
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers map any non-zero value back to true.
        val _tmp_1: Int = if (entity.isPremium) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindText(6, entity.categoryId)
        val _tmp_2: String = __listMapTypeConverter.toString(entity.tags)
        statement.bindText(7, _tmp_2)
        val _tmp_3: String = __listMapTypeConverter.toString(entity.searchTerms)
        statement.bindText(8, _tmp_3)
        statement.bindLong(9, entity.sortOrder)
        statement.bindText(10, entity.startEvent)
        statement.bindText(11, entity.stopEvent)
        statement.bindText(12, entity.level1SetEvent)
        statement.bindText(13, entity.level2SetEvent)
        statement.bindText(14, entity.level3SetEvent)
        statement.bindText(15, entity.iconUrl)
        // Credits go through their own converter, unlike name, tags and searchTerms.
        val _tmp_4: String = __creditListTypeConverter.toString(entity.credits)
        statement.bindText(16, _tmp_4)
      }
    }, object : EntityDeleteOrUpdateAdapter<AmbienceSoundEffectEntity>() {
      // The id is both set and matched, so an update never moves a row to another key; it
      // overwrites every other column of the row with that id.
      protected override fun createQuery(): String = "UPDATE `AmbienceSoundEffectEntity` SET `id` = ?,`version` = ?,`name` = ?,`lastModified` = ?,`isPremium` = ?,`categoryId` = ?,`tags` = ?,`searchTerms` = ?,`sortOrder` = ?,`startEvent` = ?,`stopEvent` = ?,`level1SetEvent` = ?,`level2SetEvent` = ?,`level3SetEvent` = ?,`iconUrl` = ?,`credits` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AmbienceSoundEffectEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.version)
        val _tmp: String = __mapTypeConverter.toString(entity.name)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.lastModified)
        val _tmp_1: Int = if (entity.isPremium) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindText(6, entity.categoryId)
        val _tmp_2: String = __listMapTypeConverter.toString(entity.tags)
        statement.bindText(7, _tmp_2)
        val _tmp_3: String = __listMapTypeConverter.toString(entity.searchTerms)
        statement.bindText(8, _tmp_3)
        statement.bindLong(9, entity.sortOrder)
        statement.bindText(10, entity.startEvent)
        statement.bindText(11, entity.stopEvent)
        statement.bindText(12, entity.level1SetEvent)
        statement.bindText(13, entity.level2SetEvent)
        statement.bindText(14, entity.level3SetEvent)
        statement.bindText(15, entity.iconUrl)
        val _tmp_4: String = __creditListTypeConverter.toString(entity.credits)
        statement.bindText(16, _tmp_4)
        // The seventeenth placeholder feeds the WHERE clause. It repeats entity.id because the
        // first sixteen belong to the SET list.
        statement.bindText(17, entity.id)
      }
    })
    this.__upsertAdapterOfSoundBankBySceneAndAmbienceEffectCrossRef = EntityUpsertAdapter<SoundBankBySceneAndAmbienceEffectCrossRef>(object : EntityInsertAdapter<SoundBankBySceneAndAmbienceEffectCrossRef>() {
      // The insert has no conflict clause, so inserting an existing key raises the constraint
      // error that makes the upsert adapter switch to the update below.
      protected override fun createQuery(): String = "INSERT INTO `SoundBankBySceneAndAmbienceEffectCrossRef` (`ambienceSoundEffectEntityId`,`sceneId`,`soundBankEntityId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: SoundBankBySceneAndAmbienceEffectCrossRef) {
        // Positions follow the column list: effect id, then scene id, then sound bank id.
        statement.bindText(1, entity.ambienceSoundEffectEntityId)
        statement.bindText(2, entity.sceneId)
        statement.bindText(3, entity.soundBankEntityId)
      }
    }, object : EntityDeleteOrUpdateAdapter<SoundBankBySceneAndAmbienceEffectCrossRef>() {
      // SET and WHERE use the same three columns, filled from the same entity. Upserting a link
      // that already exists therefore leaves the row as it was, and in effect the upsert only adds
      // missing triples.
      protected override fun createQuery(): String = "UPDATE `SoundBankBySceneAndAmbienceEffectCrossRef` SET `ambienceSoundEffectEntityId` = ?,`sceneId` = ?,`soundBankEntityId` = ? WHERE `ambienceSoundEffectEntityId` = ? AND `sceneId` = ? AND `soundBankEntityId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: SoundBankBySceneAndAmbienceEffectCrossRef) {
        // Positions 1 to 3 are the new values and 4 to 6 the key being matched; both sets come
        // from the same entity.
        statement.bindText(1, entity.ambienceSoundEffectEntityId)
        statement.bindText(2, entity.sceneId)
        statement.bindText(3, entity.soundBankEntityId)
        statement.bindText(4, entity.ambienceSoundEffectEntityId)
        statement.bindText(5, entity.sceneId)
        statement.bindText(6, entity.soundBankEntityId)
      }
    })
  }

  /**
   * Runs in a write transaction (not read-only, in a transaction); a conflict on id updates the
   * existing row instead of failing.
   */
  public override suspend fun upsert(ambienceSoundEffectEntity: AmbienceSoundEffectEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAmbienceSoundEffectEntity.upsert(_connection, ambienceSoundEffectEntity)
  }

  /**
   * The whole list is upserted inside one transaction, so an exception on any item rolls back the
   * items written before it.
   */
  public override suspend fun upsert(ambienceSoundEffectEntities: List<AmbienceSoundEffectEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAmbienceSoundEffectEntity.upsert(_connection, ambienceSoundEffectEntities)
  }

  /**
   * Writes the effect and then its links on the same connection and in the same transaction, so a
   * failure in either step leaves neither change behind. Links already stored for the effect but
   * missing from the list are not removed; deleteCrossRefsById clears them when a full replace is
   * needed.
   */
  public override suspend fun upsert(ambienceSoundEffectEntity: AmbienceSoundEffectEntity,
      soundBankBySceneAndEffectCrossRef: List<SoundBankBySceneAndAmbienceEffectCrossRef>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAmbienceSoundEffectEntity.upsert(_connection, ambienceSoundEffectEntity)
    __upsertAdapterOfSoundBankBySceneAndAmbienceEffectCrossRef.upsert(_connection,
        soundBankBySceneAndEffectCrossRef)
  }

  /**
   * Adds a single scene-to-sound-bank link for an effect; an identical link that already exists is
   * left unchanged.
   */
  public override suspend
      fun upsertCrossRef(soundBankBySceneAndEffectCrossRef: SoundBankBySceneAndAmbienceEffectCrossRef):
      Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSoundBankBySceneAndAmbienceEffectCrossRef.upsert(_connection,
        soundBankBySceneAndEffectCrossRef)
  }

  /**
   * Batch form of the single-link upsert, with all links written in one write transaction.
   */
  public override suspend
      fun upsertCrossRef(soundBankBySceneAndEffectCrossRefs: List<SoundBankBySceneAndAmbienceEffectCrossRef>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSoundBankBySceneAndAmbienceEffectCrossRef.upsert(_connection,
        soundBankBySceneAndEffectCrossRefs)
  }

  /**
   * Unlike getAll, returns a Flow that runs the query when collected. It runs it again after any
   * write to the effect, link or sound bank table, each time emitting a fresh list; a change to a
   * sound bank alone therefore also triggers a new emission.
   */
  public override fun getAllAsFlow(): Flow<List<AmbienceSoundEffectWithScenesToSoundBanks>> {
    val _sql: String = "SELECT * FROM AmbienceSoundEffectEntity"
    // The table array names every table the block reads, including those read only by the relation
    // helpers, so invalidation covers the nested data as well.
    return createFlow(__db, true, arrayOf(
        "SoundBankEntity",
        "SoundBankBySceneAndAmbienceEffectCrossRef",
        "AmbienceSoundEffectEntity"
    )) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally closes the statement on success and on any exception, including a missing
      // column or an unresolved sound bank.
      try {
        // Column positions are looked up by name once per run; getColumnIndexOrThrow fails the
        // whole query if the result lacks one of these columns.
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
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        // Map keyed by effect id. Each value is the list that the relation helper fills and that
        // the second pass hands to the result object unchanged.
        val _collectionSceneSoundBankRefs: MutableMap<String, MutableList<SceneWithAmbienceSoundBanks>>
            = mutableMapOf<String, MutableList<SceneWithAmbienceSoundBanks>>()
        // The first pass only gathers keys; the containsKey check keeps one list per id even if an
        // id were returned twice.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionSceneSoundBankRefs.put(_tmpKey, mutableListOf<SceneWithAmbienceSoundBanks>())
          }
        }
        // Rewinds the statement so the same result set can be stepped again after the helper has
        // run its own queries on the connection.
        _stmt.reset()
        // Fills every list in the map with that effect's scene and sound bank pairs; effects with
        // no links keep an empty list.
        __fetchRelationshipSoundBankBySceneAndAmbienceEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithAmbienceSoundBanks(_connection,
            _collectionSceneSoundBankRefs)
        val _result: MutableList<AmbienceSoundEffectWithScenesToSoundBanks> =
            mutableListOf<AmbienceSoundEffectWithScenesToSoundBanks>()
        // The second pass builds each effect from its columns, in the order SQLite returns the
        // rows, since the query has no ORDER BY.
        while (_stmt.step()) {
          val _tmpSoundEffect: AmbienceSoundEffectEntity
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
          // Reads the stored integer and converts it: 0 gives false, while 1 or any other value
          // gives true.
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
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_4)
          // Arguments are positional and must follow the entity constructor order, which here
          // mirrors the column order of the table.
          _tmpSoundEffect =
              AmbienceSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpStartEvent,_tmpStopEvent,_tmpLevel1SetEvent,_tmpLevel2SetEvent,_tmpLevel3SetEvent,_tmpIconUrl,_tmpCredits)
          val _tmpSceneSoundBankRefsCollection: MutableList<SceneWithAmbienceSoundBanks>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // getValue cannot miss here, because the first pass put a list for every id this
          // statement returns.
          _tmpSceneSoundBankRefsCollection = _collectionSceneSoundBankRefs.getValue(_tmpKey_1)
          val _item: AmbienceSoundEffectWithScenesToSoundBanks =
              AmbienceSoundEffectWithScenesToSoundBanks(_tmpSoundEffect,_tmpSceneSoundBankRefsCollection)
          _result.add(_item)
        }
        // Last expression of the block, so it is the value the flow emits; an empty table yields
        // an empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same two-pass read as getAllAsFlow, but run once and inside a read-only transaction.
   */
  public override suspend fun getAll(): List<AmbienceSoundEffectWithScenesToSoundBanks> {
    val _sql: String = "SELECT * FROM AmbienceSoundEffectEntity"
    // Holding one transaction across both passes and the helper queries keeps a concurrent write
    // from landing between the effect rows and their links.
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
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _collectionSceneSoundBankRefs: MutableMap<String, MutableList<SceneWithAmbienceSoundBanks>>
            = mutableMapOf<String, MutableList<SceneWithAmbienceSoundBanks>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionSceneSoundBankRefs.put(_tmpKey, mutableListOf<SceneWithAmbienceSoundBanks>())
          }
        }
        // Without the reset, the second loop would start at the end of the results and return an
        // empty list.
        _stmt.reset()
        // Runs while the statement is rewound but still open; the helper prepares and closes its
        // own statements on the same connection.
        __fetchRelationshipSoundBankBySceneAndAmbienceEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithAmbienceSoundBanks(_connection,
            _collectionSceneSoundBankRefs)
        val _result: MutableList<AmbienceSoundEffectWithScenesToSoundBanks> =
            mutableListOf<AmbienceSoundEffectWithScenesToSoundBanks>()
        while (_stmt.step()) {
          val _tmpSoundEffect: AmbienceSoundEffectEntity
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
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_4)
          _tmpSoundEffect =
              AmbienceSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpStartEvent,_tmpStopEvent,_tmpLevel1SetEvent,_tmpLevel2SetEvent,_tmpLevel3SetEvent,_tmpIconUrl,_tmpCredits)
          val _tmpSceneSoundBankRefsCollection: MutableList<SceneWithAmbienceSoundBanks>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // The list in the result is the same instance that sits in the map, so it already holds
          // the pairs the helper added.
          _tmpSceneSoundBankRefsCollection = _collectionSceneSoundBankRefs.getValue(_tmpKey_1)
          val _item: AmbienceSoundEffectWithScenesToSoundBanks =
              AmbienceSoundEffectWithScenesToSoundBanks(_tmpSoundEffect,_tmpSceneSoundBankRefsCollection)
          _result.add(_item)
        }
        // An empty table gives an empty list, never null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the raw link rows for every effect without resolving sound banks, so it needs one pass
   * and no helper. A link whose sound bank row is missing still appears here, whereas getAll fails
   * on it.
   */
  public override suspend fun getAllCrossRefs(): List<SoundBankBySceneAndAmbienceEffectCrossRef> {
    val _sql: String = "SELECT * FROM SoundBankBySceneAndAmbienceEffectCrossRef"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfAmbienceSoundEffectEntityId: Int = getColumnIndexOrThrow(_stmt,
            "ambienceSoundEffectEntityId")
        val _columnIndexOfSceneId: Int = getColumnIndexOrThrow(_stmt, "sceneId")
        val _columnIndexOfSoundBankEntityId: Int = getColumnIndexOrThrow(_stmt, "soundBankEntityId")
        val _result: MutableList<SoundBankBySceneAndAmbienceEffectCrossRef> =
            mutableListOf<SoundBankBySceneAndAmbienceEffectCrossRef>()
        // Each row becomes one link object; the order is whatever SQLite returns.
        while (_stmt.step()) {
          val _item: SoundBankBySceneAndAmbienceEffectCrossRef
          val _tmpAmbienceSoundEffectEntityId: String
          _tmpAmbienceSoundEffectEntityId = _stmt.getText(_columnIndexOfAmbienceSoundEffectEntityId)
          val _tmpSceneId: String
          _tmpSceneId = _stmt.getText(_columnIndexOfSceneId)
          val _tmpSoundBankEntityId: String
          _tmpSoundBankEntityId = _stmt.getText(_columnIndexOfSoundBankEntityId)
          _item =
              SoundBankBySceneAndAmbienceEffectCrossRef(_tmpAmbienceSoundEffectEntityId,_tmpSceneId,_tmpSoundBankEntityId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the effect with the given id together with its scene and sound bank pairs, or null
   * when no row matches.
   */
  public override suspend fun getById(id: String): AmbienceSoundEffectWithScenesToSoundBanks? {
    val _sql: String = "SELECT * FROM AmbienceSoundEffectEntity WHERE id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the only placeholder before the column lookups, since stepping for the key pass
        // needs the argument in place.
        _stmt.bindText(_argIndex, id)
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
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _collectionSceneSoundBankRefs: MutableMap<String, MutableList<SceneWithAmbienceSoundBanks>>
            = mutableMapOf<String, MutableList<SceneWithAmbienceSoundBanks>>()
        // If nothing matches, the map stays empty and the helper returns at once without querying.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionSceneSoundBankRefs.put(_tmpKey, mutableListOf<SceneWithAmbienceSoundBanks>())
          }
        }
        _stmt.reset()
        __fetchRelationshipSoundBankBySceneAndAmbienceEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithAmbienceSoundBanks(_connection,
            _collectionSceneSoundBankRefs)
        val _result: AmbienceSoundEffectWithScenesToSoundBanks?
        if (_stmt.step()) {
          val _tmpSoundEffect: AmbienceSoundEffectEntity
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
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_4)
          _tmpSoundEffect =
              AmbienceSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpStartEvent,_tmpStopEvent,_tmpLevel1SetEvent,_tmpLevel2SetEvent,_tmpLevel3SetEvent,_tmpIconUrl,_tmpCredits)
          val _tmpSceneSoundBankRefsCollection: MutableList<SceneWithAmbienceSoundBanks>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpSceneSoundBankRefsCollection = _collectionSceneSoundBankRefs.getValue(_tmpKey_1)
          _result =
              AmbienceSoundEffectWithScenesToSoundBanks(_tmpSoundEffect,_tmpSceneSoundBankRefsCollection)
        } else {
          // When no row matches, the method returns null instead of throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches several effects at once; the SQL is built on each call because the number of
   * placeholders equals the number of ids.
   */
  public override suspend fun getById(ids: List<String>): List<AmbienceSoundEffectWithScenesToSoundBanks> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM AmbienceSoundEffectEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    // Adds one placeholder per id, separated by commas; for 3 ids the query ends in IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Duplicates in ids bind extra placeholders, but IN matches each row once, so the result has
    // at most one entry per stored effect, and ids with no row are simply absent. The main query
    // is not split into chunks, so the list size must fit within SQLite's bind-variable limit.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding follows list order, with placeholder positions starting at 1.
        for (_item: String in ids) {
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
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _collectionSceneSoundBankRefs: MutableMap<String, MutableList<SceneWithAmbienceSoundBanks>>
            = mutableMapOf<String, MutableList<SceneWithAmbienceSoundBanks>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionSceneSoundBankRefs.put(_tmpKey, mutableListOf<SceneWithAmbienceSoundBanks>())
          }
        }
        _stmt.reset()
        __fetchRelationshipSoundBankBySceneAndAmbienceEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithAmbienceSoundBanks(_connection,
            _collectionSceneSoundBankRefs)
        val _result: MutableList<AmbienceSoundEffectWithScenesToSoundBanks> =
            mutableListOf<AmbienceSoundEffectWithScenesToSoundBanks>()
        // Rows come back in SQLite's order, not in the order of ids, so callers that need the
        // input order must sort the result.
        while (_stmt.step()) {
          val _tmpSoundEffect: AmbienceSoundEffectEntity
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
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_4)
          _tmpSoundEffect =
              AmbienceSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpStartEvent,_tmpStopEvent,_tmpLevel1SetEvent,_tmpLevel2SetEvent,_tmpLevel3SetEvent,_tmpIconUrl,_tmpCredits)
          val _tmpSceneSoundBankRefsCollection: MutableList<SceneWithAmbienceSoundBanks>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // Every returned id has a list, because the key pass stepped through the same rows.
          _tmpSceneSoundBankRefsCollection = _collectionSceneSoundBankRefs.getValue(_tmpKey_1)
          val _item_1: AmbienceSoundEffectWithScenesToSoundBanks =
              AmbienceSoundEffectWithScenesToSoundBanks(_tmpSoundEffect,_tmpSceneSoundBankRefsCollection)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the effect row only; this statement does not touch the link table, for which
   * deleteCrossRefsById exists.
   */
  public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM AmbienceSoundEffectEntity WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // A single step runs the DELETE; an id with no row deletes nothing and raises no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same as the single-id delete, with the IN list sized to ids.size; both building the SQL and
   * deleting run inside the write transaction.
   */
  public override suspend fun deleteById(ids: List<String>): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM AmbienceSoundEffectEntity WHERE id IN (")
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
   * Removes every link for one effect, across all scenes and sound banks, leaving the effect row
   * and the sound bank rows in place.
   */
  public override suspend fun deleteCrossRefsById(id: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "DELETE FROM SoundBankBySceneAndAmbienceEffectCrossRef WHERE ambienceSoundEffectEntityId = ?"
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
   * Batch form of the link delete; links belonging to effects not in ids stay untouched.
   */
  public override suspend fun deleteCrossRefsById(ids: List<String>): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM SoundBankBySceneAndAmbienceEffectCrossRef WHERE ambienceSoundEffectEntityId IN (")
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
   * Clears the effect table only; link rows stay unless deleteAllCrossRefs is also called.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM AmbienceSoundEffectEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Clears every link row; effect and sound bank rows are untouched.
   */
  public override suspend fun deleteAllCrossRefs(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM SoundBankBySceneAndAmbienceEffectCrossRef"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves sound bank rows for the keys of the map, writing each found entity under its id. Keys
   * with no matching row keep the null they came in with, which the caller treats as an error.
   */
  private
      fun __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection: SQLiteConnection,
      _map: MutableMap<String, SoundBankEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to look up, so it returns before building a query with an
    // empty IN list.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Fetch in chunks to stay within SQLite's bind-variable limit
    if (_map.size > 999) {
      // recursiveFetchMap splits the map into pieces of at most 999 keys and calls this method for
      // each; with 2,500 keys the pieces hold 999, 999 and 502, and their results end up in _map.
      recursiveFetchMap(_map, false) { _tmpMap ->
        __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection,
            _tmpMap)
      }
      // Returns so the full map is not also queried in one oversized statement.
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column order in this SELECT fixes the indexes 0 to 5 used below.
    _stringBuilder.append("SELECT `id`,`version`,`hash`,`name`,`path`,`sizeBytes` FROM `SoundBankEntity` WHERE `id` IN (")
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
      // If the result has no id column, the method returns and the map keeps its nulls.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // The indexes are fixed rather than looked up, which holds only while the SELECT list above
      // keeps this order.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfVersion: Int = 1
      val _columnIndexOfHash: Int = 2
      val _columnIndexOfName: Int = 3
      val _columnIndexOfPath: Int = 4
      val _columnIndexOfSizeBytes: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Only keys the caller asked for are filled; every returned row qualifies because the IN
        // list is the key set.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: SoundBankEntity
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
          _item_1 =
              SoundBankEntity(_tmpId,_tmpVersion,_tmpHash,_tmpName,_tmpPath,_tmpSizeBytes)
          // Replaces the null held for this id with the loaded entity.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each effect's list in _map with one entry per link row, each pairing the link with its
   * resolved sound bank. It reads the link rows twice: first to collect sound bank ids and resolve
   * them through the sound bank helper, then to build the entries.
   */
  private
      fun __fetchRelationshipSoundBankBySceneAndAmbienceEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithAmbienceSoundBanks(_connection: SQLiteConnection,
      _map: MutableMap<String, MutableList<SceneWithAmbienceSoundBanks>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Fetch in chunks to stay within SQLite's bind-variable limit
    if (_map.size > 999) {
      // The flag is true here and false in the sound bank helper, matching whether the map values
      // are lists or single entities.
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipSoundBankBySceneAndAmbienceEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithAmbienceSoundBanks(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects only the three link columns, in the order that fixes indexes 0 to 2 below.
    _stringBuilder.append("SELECT `ambienceSoundEffectEntityId`,`sceneId`,`soundBankEntityId` FROM `SoundBankBySceneAndAmbienceEffectCrossRef` WHERE `ambienceSoundEffectEntityId` IN (")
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
      // Position of the effect id column, used to find which list each row belongs to; if it is
      // missing, the lists stay empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "ambienceSoundEffectEntityId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfAmbienceSoundEffectEntityId: Int = 0
      val _columnIndexOfSceneId: Int = 1
      val _columnIndexOfSoundBankEntityId: Int = 2
      // Sound bank ids seen in the links, each first mapped to null; links that share a bank share
      // one key, so each bank is looked up once. Links to banks A, A and B give keys A and B.
      val _collectionSoundBank: MutableMap<String, SoundBankEntity?> = mutableMapOf<String, SoundBankEntity?>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfSoundBankEntityId)
        _collectionSoundBank.put(_tmpKey, null)
      }
      // Rewinds so the second loop sees the same link rows after the nested query has run.
      _stmt.reset()
      __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection,
          _collectionSoundBank)
      while (_stmt.step()) {
        val _tmpRelation: MutableList<SceneWithAmbienceSoundBanks>?
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        // Null only for an effect id that was not requested, and such rows are skipped.
        _tmpRelation = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: SceneWithAmbienceSoundBanks
          val _tmpCrossRef: SoundBankBySceneAndAmbienceEffectCrossRef
          val _tmpAmbienceSoundEffectEntityId: String
          _tmpAmbienceSoundEffectEntityId = _stmt.getText(_columnIndexOfAmbienceSoundEffectEntityId)
          val _tmpSceneId: String
          _tmpSceneId = _stmt.getText(_columnIndexOfSceneId)
          val _tmpSoundBankEntityId: String
          _tmpSoundBankEntityId = _stmt.getText(_columnIndexOfSoundBankEntityId)
          _tmpCrossRef =
              SoundBankBySceneAndAmbienceEffectCrossRef(_tmpAmbienceSoundEffectEntityId,_tmpSceneId,_tmpSoundBankEntityId)
          val _tmpSoundBank: SoundBankEntity
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfSoundBankEntityId)
          val _tmpSoundBankNullable: SoundBankEntity? = _collectionSoundBank.get(_tmpKey_2)
          // A link whose sound bank id has no row in the sound bank table makes error throw
          // IllegalStateException, which aborts the whole read that called this helper.
          if (_tmpSoundBankNullable == null) {
            error("Relationship item 'soundBank' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'soundBankEntityId' and entityColumn named 'id'.")
          }
          _tmpSoundBank = _tmpSoundBankNullable
          _item_1 = SceneWithAmbienceSoundBanks(_tmpCrossRef,_tmpSoundBank)
          // Appends to the list the caller created, which is how results reach the caller without
          // a return value.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Lists no converter classes; the three converters this class uses are constructed in its own
     * fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
