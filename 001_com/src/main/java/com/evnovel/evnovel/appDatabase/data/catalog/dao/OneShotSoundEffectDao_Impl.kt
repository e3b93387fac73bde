/*
 * Implements OneShotSoundEffectDao on top of a RoomDatabase, storing one-shot sound effects and
 * the cross-reference rows that tie each effect, per scene, to a sound bank. Writes go through two
 * upsert adapters, and deletes run plain DELETE statements; every call runs inside
 * performSuspending or createFlow, which hand a connection to the block. Reads follow a fixed
 * chain: step the effect query once to collect ids, fetch the cross-reference rows for those ids,
 * and, from those rows, fetch the SoundBankEntity rows they name. The effect query is then stepped
 * again to build the results. Three converter instances are shared by writes and reads, so
 * whatever a converter writes as text must parse back through the same converter.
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

import com.evnovel.evnovel.appDatabase.data.catalog.entity.OneShotSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.OneShotSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneWithOneShotSoundBanks
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndOneShotEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankEntity
import com.evnovel.evnovel.appDatabase.data.util.CreditListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

/**
 * Built with the RoomDatabase it reads and writes; the two upsert adapters are wired in init from
 * SQL that names each column, so entity fields and bind positions must stay in step with the table
 * schema.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class OneShotSoundEffectDao_Impl(
  __db: RoomDatabase,
) : OneShotSoundEffectDao {
  /**
   * Every statement in this class is run on a connection obtained from this database, either
   * through performSuspending or through createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Turns the name field into a text column and back; writes use toString and reads use
   * fromString, so a change to one direction must keep the other able to read existing rows.
   */
  private val __mapTypeConverter: MapTypeConverter = MapTypeConverter()

  /**
   * One converter instance serves both the tags and the searchTerms columns, so a format change in
   * it affects both columns at once.
   */
  private val __listMapTypeConverter: ListMapTypeConverter = ListMapTypeConverter()

  /**
   * Converts the credits field to and from the text stored in the credits column.
   */
  private val __creditListTypeConverter: CreditListTypeConverter = CreditListTypeConverter()

  /**
   * Pairs an INSERT adapter with an UPDATE adapter; Room's upsert adapter tries the insert first
   * and falls back to the update when the insert hits a uniqueness conflict on the key.
   */
  private val __upsertAdapterOfOneShotSoundEffectEntity: EntityUpsertAdapter<OneShotSoundEffectEntity>

  /**
   * The UPDATE half of this adapter sets all three columns to the values they are matched on, so
   * an upsert of an existing link rewrites the row unchanged and the call only ever adds missing
   * links.
   */
  private val __upsertAdapterOfSoundBankBySceneAndOneShotEffectCrossRef: EntityUpsertAdapter<SoundBankBySceneAndOneShotEffectCrossRef>
  init {
    this.__db = __db
    // A plain INSERT with no conflict clause, so a duplicate key raises an error; the upsert
    // adapter relies on that error to switch to the UPDATE below.
    this.__upsertAdapterOfOneShotSoundEffectEntity = EntityUpsertAdapter<OneShotSoundEffectEntity>(object : EntityInsertAdapter<OneShotSoundEffectEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `OneShotSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`tapEvent`,`iconUrl`,`tapDurationSeconds`,`credits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions are 1-based and follow the column order of the INSERT text: 13
      // placeholders, 13 binds, and reordering either side silently shifts values into the wrong
      // columns.
      protected override fun bind(statement: SQLiteStatement, entity: OneShotSoundEffectEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.version)
        // The name value is stored as the converter's string form, never as a structured column,
        // so SQL cannot filter on its parts.
        val _tmp: String = __mapTypeConverter.toString(entity.name)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.lastModified)
        // SQLite has no boolean type, so isPremium is stored as 1 or 0; reads treat any nonzero
        // value as true.
        val _tmp_1: Int = if (entity.isPremium) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindText(6, entity.categoryId)
        val _tmp_2: String = __listMapTypeConverter.toString(entity.tags)
        statement.bindText(7, _tmp_2)
        val _tmp_3: String = __listMapTypeConverter.toString(entity.searchTerms)
        statement.bindText(8, _tmp_3)
        statement.bindLong(9, entity.sortOrder)
        statement.bindText(10, entity.tapEvent)
        statement.bindText(11, entity.iconUrl)
        // tapDurationSeconds is the only REAL column; for example, 0.75 is bound as a double and
        // read back with getDouble.
        statement.bindDouble(12, entity.tapDurationSeconds)
        val _tmp_4: String = __creditListTypeConverter.toString(entity.credits)
        statement.bindText(13, _tmp_4)
      }
    }
    , object : EntityDeleteOrUpdateAdapter<OneShotSoundEffectEntity>() {
      // Sets all 13 columns, including id, and uses a 14th placeholder for the WHERE clause, so
      // the bind method below needs one more bind than the insert.
      protected override fun createQuery(): String = "UPDATE `OneShotSoundEffectEntity` SET `id` = ?,`version` = ?,`name` = ?,`lastModified` = ?,`isPremium` = ?,`categoryId` = ?,`tags` = ?,`searchTerms` = ?,`sortOrder` = ?,`tapEvent` = ?,`iconUrl` = ?,`tapDurationSeconds` = ?,`credits` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OneShotSoundEffectEntity) {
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
        statement.bindText(10, entity.tapEvent)
        statement.bindText(11, entity.iconUrl)
        statement.bindDouble(12, entity.tapDurationSeconds)
        val _tmp_4: String = __creditListTypeConverter.toString(entity.credits)
        statement.bindText(13, _tmp_4)
        // The WHERE id repeats the id bound at position 1, so an update never changes an effect's
        // key; it only replaces the other twelve columns.
        statement.bindText(14, entity.id)
      }
    }
    )
    this.__upsertAdapterOfSoundBankBySceneAndOneShotEffectCrossRef = EntityUpsertAdapter<SoundBankBySceneAndOneShotEffectCrossRef>(object : EntityInsertAdapter<SoundBankBySceneAndOneShotEffectCrossRef>() {
      // A link row carries no data beyond its three ids, and all three are text.
      protected override fun createQuery(): String = "INSERT INTO `SoundBankBySceneAndOneShotEffectCrossRef` (`oneShotSoundEffectEntityId`,`sceneId`,`soundBankEntityId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SoundBankBySceneAndOneShotEffectCrossRef) {
        statement.bindText(1, entity.oneShotSoundEffectEntityId)
        statement.bindText(2, entity.sceneId)
        statement.bindText(3, entity.soundBankEntityId)
      }
    }
    , object : EntityDeleteOrUpdateAdapter<SoundBankBySceneAndOneShotEffectCrossRef>() {
      // A row is matched only when all three ids are equal, so an update can only reach a row
      // identical to the entity being written.
      protected override fun createQuery(): String = "UPDATE `SoundBankBySceneAndOneShotEffectCrossRef` SET `oneShotSoundEffectEntityId` = ?,`sceneId` = ?,`soundBankEntityId` = ? WHERE `oneShotSoundEffectEntityId` = ? AND `sceneId` = ? AND `soundBankEntityId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SoundBankBySceneAndOneShotEffectCrossRef) {
        statement.bindText(1, entity.oneShotSoundEffectEntityId)
        statement.bindText(2, entity.sceneId)
        statement.bindText(3, entity.soundBankEntityId)
        // Positions 4 to 6 repeat positions 1 to 3 in the same order, so the WHERE clause matches
        // the row by the entity's own values.
        statement.bindText(4, entity.oneShotSoundEffectEntityId)
        statement.bindText(5, entity.sceneId)
        statement.bindText(6, entity.soundBankEntityId)
      }
    }
    )
  }

  /**
   * The flags passed to performSuspending mark the call as a write and run it in a transaction, so
   * a failed upsert leaves nothing half written.
   */
  public override suspend fun upsert(oneShotSoundEffectEntity: OneShotSoundEffectEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOneShotSoundEffectEntity.upsert(_connection, oneShotSoundEffectEntity)
  }

  /**
   * All entities are upserted in one transaction, one after another; an exception on any element
   * aborts the transaction, so none of the batch is committed.
   */
  public override suspend fun upsert(oneShotSoundEffectEntities: List<OneShotSoundEffectEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOneShotSoundEffectEntity.upsert(_connection, oneShotSoundEffectEntities)
  }

  /**
   * Writes the effect first and then its links, in a single transaction, so both commit together
   * or neither does. Links already stored for this effect but missing from the list are left in
   * place; removing them takes deleteCrossRefsById.
   */
  public override suspend fun upsert(oneShotSoundEffectEntity: OneShotSoundEffectEntity,
      soundBankBySceneAndEffectCrossRef: List<SoundBankBySceneAndOneShotEffectCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOneShotSoundEffectEntity.upsert(_connection, oneShotSoundEffectEntity)
    // An empty list here writes no links and still commits the effect.
    __upsertAdapterOfSoundBankBySceneAndOneShotEffectCrossRef.upsert(_connection, soundBankBySceneAndEffectCrossRef)
  }

  /**
   * Upserts one link in its own transaction; because an update cannot change any of the three ids,
   * this never moves an existing link to another scene or bank.
   */
  public override suspend fun upsertCrossRef(soundBankBySceneAndEffectCrossRef: SoundBankBySceneAndOneShotEffectCrossRef): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSoundBankBySceneAndOneShotEffectCrossRef.upsert(_connection, soundBankBySceneAndEffectCrossRef)
  }

  /**
   * Upserts many links in one transaction, so the whole batch commits together.
   */
  public override suspend fun upsertCrossRef(soundBankBySceneAndEffectCrossRefs: List<SoundBankBySceneAndOneShotEffectCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSoundBankBySceneAndOneShotEffectCrossRef.upsert(_connection, soundBankBySceneAndEffectCrossRefs)
  }

  /**
   * Returns a Flow that re-runs the read whenever any of the three listed tables changes, because
   * a result depends on effect rows, link rows and sound bank rows. Each run happens inside a
   * transaction, so the three queries see one consistent state.
   */
  public override fun getAllAsFlow(): Flow<List<OneShotSoundEffectWithScenesToSoundBanks>> {
    val _sql: String = "SELECT * FROM OneShotSoundEffectEntity"
    return createFlow(__db, true, arrayOf("SoundBankEntity","SoundBankBySceneAndOneShotEffectCrossRef","OneShotSoundEffectEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in the finally block on every path, including when a relation
      // fetch throws.
      try {
        // Columns are looked up by name once per run; getColumnIndexOrThrow fails if a column in
        // this list is missing from SELECT *.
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
        val _columnIndexOfTapDurationSeconds: Int = getColumnIndexOrThrow(_stmt, "tapDurationSeconds")
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        // Keyed by effect id; each list starts empty and is filled in place by the relation fetch,
        // so the same list objects end up inside the returned items.
        val _collectionSceneSoundBankRefs: MutableMap<String, MutableList<SceneWithOneShotSoundBanks>> = mutableMapOf<String, MutableList<SceneWithOneShotSoundBanks>>()
        // The first pass only gathers ids; containsKey keeps one list per id even if an id were to
        // appear twice.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionSceneSoundBankRefs.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds the statement so the second pass reads the same rows again, keeping the same
        // bindings.
        _stmt.reset()
        // Loads every link for the collected ids, with its sound bank, into the lists in the map;
        // this may throw if a link names a missing sound bank.
        __fetchRelationshipSoundBankBySceneAndOneShotEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithOneShotSoundBanks(_connection, _collectionSceneSoundBankRefs)
        val _result: MutableList<OneShotSoundEffectWithScenesToSoundBanks> = mutableListOf<OneShotSoundEffectWithScenesToSoundBanks>()
        // The second pass turns each row into an entity and attaches the list prepared for its id.
        while (_stmt.step()) {
          val _item: OneShotSoundEffectWithScenesToSoundBanks
          val _tmpSoundEffect: OneShotSoundEffectEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfName)
          val _tmpName = __mapTypeConverter.fromString(_tmp)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp_1: Int
          // Read as a long and narrowed to Int before the nonzero test, mirroring how the bind
          // writes 1 or 0.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp_1 != 0
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTags)
          val _tmpTags = __listMapTypeConverter.fromString(_tmp_2)
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSearchTerms)
          val _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_3)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpTapEvent: String
          _tmpTapEvent = _stmt.getText(_columnIndexOfTapEvent)
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTapDurationSeconds: Double
          _tmpTapDurationSeconds = _stmt.getDouble(_columnIndexOfTapDurationSeconds)
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_4)
          // Arguments are positional and must follow the entity constructor's parameter order;
          // changing that order here or in the entity silently mixes up fields.
          _tmpSoundEffect = OneShotSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpTapEvent,_tmpIconUrl,_tmpTapDurationSeconds,_tmpCredits)
          val _tmpSceneSoundBankRefsCollection: MutableList<SceneWithOneShotSoundBanks>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // getValue cannot miss, because the first pass added every id this pass sees; an effect
          // with no links gets its empty list.
          _tmpSceneSoundBankRefsCollection = _collectionSceneSoundBankRefs.getValue(_tmpKey_1)
          _item = OneShotSoundEffectWithScenesToSoundBanks(_tmpSoundEffect,_tmpSceneSoundBankRefsCollection)
          _result.add(_item)
        }
        // An empty table yields an empty list; the relation fetch returns at once on an empty key
        // set.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same two-pass read as the Flow, run once inside a read transaction, so links and sound banks
   * match the effect rows that were read.
   */
  public override suspend fun getAll(): List<OneShotSoundEffectWithScenesToSoundBanks> {
    val _sql: String = "SELECT * FROM OneShotSoundEffectEntity"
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
        val _columnIndexOfTapEvent: Int = getColumnIndexOrThrow(_stmt, "tapEvent")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTapDurationSeconds: Int = getColumnIndexOrThrow(_stmt, "tapDurationSeconds")
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _collectionSceneSoundBankRefs: MutableMap<String, MutableList<SceneWithOneShotSoundBanks>> = mutableMapOf<String, MutableList<SceneWithOneShotSoundBanks>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionSceneSoundBankRefs.put(_tmpKey, mutableListOf())
          }
        }
        // Without this reset the second loop would start at the end of the results and return an
        // empty list.
        _stmt.reset()
        __fetchRelationshipSoundBankBySceneAndOneShotEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithOneShotSoundBanks(_connection, _collectionSceneSoundBankRefs)
        val _result: MutableList<OneShotSoundEffectWithScenesToSoundBanks> = mutableListOf<OneShotSoundEffectWithScenesToSoundBanks>()
        while (_stmt.step()) {
          val _item: OneShotSoundEffectWithScenesToSoundBanks
          val _tmpSoundEffect: OneShotSoundEffectEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfName)
          val _tmpName = __mapTypeConverter.fromString(_tmp)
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
          val _tmpTags = __listMapTypeConverter.fromString(_tmp_2)
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSearchTerms)
          val _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_3)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpTapEvent: String
          _tmpTapEvent = _stmt.getText(_columnIndexOfTapEvent)
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTapDurationSeconds: Double
          _tmpTapDurationSeconds = _stmt.getDouble(_columnIndexOfTapDurationSeconds)
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_4)
          _tmpSoundEffect = OneShotSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpTapEvent,_tmpIconUrl,_tmpTapDurationSeconds,_tmpCredits)
          val _tmpSceneSoundBankRefsCollection: MutableList<SceneWithOneShotSoundBanks>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpSceneSoundBankRefsCollection = _collectionSceneSoundBankRefs.getValue(_tmpKey_1)
          _item = OneShotSoundEffectWithScenesToSoundBanks(_tmpSoundEffect,_tmpSceneSoundBankRefsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the link table as plain rows: no converters and no sound bank lookup, so missing sound
   * banks do not cause an error here.
   */
  public override suspend fun getAllCrossRefs(): List<SoundBankBySceneAndOneShotEffectCrossRef> {
    val _sql: String = "SELECT * FROM SoundBankBySceneAndOneShotEffectCrossRef"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfOneShotSoundEffectEntityId: Int = getColumnIndexOrThrow(_stmt, "oneShotSoundEffectEntityId")
        val _columnIndexOfSceneId: Int = getColumnIndexOrThrow(_stmt, "sceneId")
        val _columnIndexOfSoundBankEntityId: Int = getColumnIndexOrThrow(_stmt, "soundBankEntityId")
        val _result: MutableList<SoundBankBySceneAndOneShotEffectCrossRef> = mutableListOf<SoundBankBySceneAndOneShotEffectCrossRef>()
        while (_stmt.step()) {
          val _item: SoundBankBySceneAndOneShotEffectCrossRef
          val _tmpOneShotSoundEffectEntityId: String
          _tmpOneShotSoundEffectEntityId = _stmt.getText(_columnIndexOfOneShotSoundEffectEntityId)
          val _tmpSceneId: String
          _tmpSceneId = _stmt.getText(_columnIndexOfSceneId)
          val _tmpSoundBankEntityId: String
          _tmpSoundBankEntityId = _stmt.getText(_columnIndexOfSoundBankEntityId)
          _item = SoundBankBySceneAndOneShotEffectCrossRef(_tmpOneShotSoundEffectEntityId,_tmpSceneId,_tmpSoundBankEntityId)
          _result.add(_item)
        }
        // Rows come back in whatever order SQLite returns them; the query has no ORDER BY.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same two-pass read with a single bound id, returning the first matching row or null
   * when no effect has that id.
   */
  public override suspend fun getById(id: String): OneShotSoundEffectWithScenesToSoundBanks? {
    val _sql: String = "SELECT * FROM OneShotSoundEffectEntity WHERE id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound before the column lookups; the reset further down keeps this binding for
        // the second pass.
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
        val _columnIndexOfTapEvent: Int = getColumnIndexOrThrow(_stmt, "tapEvent")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "iconUrl")
        val _columnIndexOfTapDurationSeconds: Int = getColumnIndexOrThrow(_stmt, "tapDurationSeconds")
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _collectionSceneSoundBankRefs: MutableMap<String, MutableList<SceneWithOneShotSoundBanks>> = mutableMapOf<String, MutableList<SceneWithOneShotSoundBanks>>()
        // At most one key is collected here when id is the table's key, so the relation fetch
        // queries links for just this effect.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionSceneSoundBankRefs.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipSoundBankBySceneAndOneShotEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithOneShotSoundBanks(_connection, _collectionSceneSoundBankRefs)
        val _result: OneShotSoundEffectWithScenesToSoundBanks?
        if (_stmt.step()) {
          val _tmpSoundEffect: OneShotSoundEffectEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfName)
          val _tmpName = __mapTypeConverter.fromString(_tmp)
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
          val _tmpTags = __listMapTypeConverter.fromString(_tmp_2)
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSearchTerms)
          val _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_3)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpTapEvent: String
          _tmpTapEvent = _stmt.getText(_columnIndexOfTapEvent)
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTapDurationSeconds: Double
          _tmpTapDurationSeconds = _stmt.getDouble(_columnIndexOfTapDurationSeconds)
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_4)
          _tmpSoundEffect = OneShotSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpTapEvent,_tmpIconUrl,_tmpTapDurationSeconds,_tmpCredits)
          val _tmpSceneSoundBankRefsCollection: MutableList<SceneWithOneShotSoundBanks>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpSceneSoundBankRefsCollection = _collectionSceneSoundBankRefs.getValue(_tmpKey_1)
          _result = OneShotSoundEffectWithScenesToSoundBanks(_tmpSoundEffect,_tmpSceneSoundBankRefsCollection)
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
   * Builds the SQL before entering the transaction: appendPlaceholders writes one placeholder per
   * element, so for ids a, b, c the clause becomes IN (?,?,?).
   */
  public override suspend fun getById(ids: List<String>): List<OneShotSoundEffectWithScenesToSoundBanks> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM OneShotSoundEffectEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds each id in list order starting at position 1; a duplicate id takes its own
        // placeholder but still matches a row only once.
        for (_item in ids) {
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
        val _columnIndexOfTapDurationSeconds: Int = getColumnIndexOrThrow(_stmt, "tapDurationSeconds")
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _collectionSceneSoundBankRefs: MutableMap<String, MutableList<SceneWithOneShotSoundBanks>> = mutableMapOf<String, MutableList<SceneWithOneShotSoundBanks>>()
        // Ids with no matching row never reach this map, so they are simply absent from the result
        // and raise no error.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSceneSoundBankRefs.containsKey(_tmpKey)) {
            _collectionSceneSoundBankRefs.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipSoundBankBySceneAndOneShotEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithOneShotSoundBanks(_connection, _collectionSceneSoundBankRefs)
        val _result: MutableList<OneShotSoundEffectWithScenesToSoundBanks> = mutableListOf<OneShotSoundEffectWithScenesToSoundBanks>()
        // Output order follows the rows SQLite returns, not the order of the ids argument.
        while (_stmt.step()) {
          val _item_1: OneShotSoundEffectWithScenesToSoundBanks
          val _tmpSoundEffect: OneShotSoundEffectEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfName)
          val _tmpName = __mapTypeConverter.fromString(_tmp)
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
          val _tmpTags = __listMapTypeConverter.fromString(_tmp_2)
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfSearchTerms)
          val _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_3)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpTapEvent: String
          _tmpTapEvent = _stmt.getText(_columnIndexOfTapEvent)
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpTapDurationSeconds: Double
          _tmpTapDurationSeconds = _stmt.getDouble(_columnIndexOfTapDurationSeconds)
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_4)
          _tmpSoundEffect = OneShotSoundEffectEntity(_tmpId,_tmpVersion,_tmpName,_tmpLastModified,_tmpIsPremium,_tmpCategoryId,_tmpTags,_tmpSearchTerms,_tmpSortOrder,_tmpTapEvent,_tmpIconUrl,_tmpTapDurationSeconds,_tmpCredits)
          val _tmpSceneSoundBankRefsCollection: MutableList<SceneWithOneShotSoundBanks>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpSceneSoundBankRefsCollection = _collectionSceneSoundBankRefs.getValue(_tmpKey_1)
          _item_1 = OneShotSoundEffectWithScenesToSoundBanks(_tmpSoundEffect,_tmpSceneSoundBankRefsCollection)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The statement names only the effect table, so the link rows for this id are not removed by it;
   * deleteCrossRefsById handles those. A missing id deletes nothing and raises no error.
   */
  public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM OneShotSoundEffectEntity WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // One step runs the DELETE; the statement returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike the list read, the SQL here is built inside the transaction block; one placeholder is
   * appended per id.
   */
  public override suspend fun deleteById(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM OneShotSoundEffectEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Each id is bound at its own position, matching the placeholders appended above.
      for (_item in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every link for this effect across all scenes and sound banks; the effect row and the
   * sound bank rows are left as they are.
   */
  public override suspend fun deleteCrossRefsById(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SoundBankBySceneAndOneShotEffectCrossRef WHERE oneShotSoundEffectEntityId = ?"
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
   * Removes the links of every listed effect in one statement and one transaction.
   */
  public override suspend fun deleteCrossRefsById(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM SoundBankBySceneAndOneShotEffectCrossRef WHERE oneShotSoundEffectEntityId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties the effect table only; link rows stay until deleteAllCrossRefs is called.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM OneShotSoundEffectEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties the link table only; effects and sound banks are untouched.
   */
  public override suspend fun deleteAllCrossRefs(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SoundBankBySceneAndOneShotEffectCrossRef"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills in the values of a map keyed by sound bank id, replacing each null with the matching
   * SoundBankEntity; keys with no row keep their null, and the caller treats that as an error.
   */
  private fun __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection: SQLiteConnection, _map: MutableMap<String, SoundBankEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty key set would produce an empty IN clause, so the method returns early and leaves
    // the map unchanged.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay under SQLite's bind argument limit.
    if (_map.size > 999) {
      // recursiveFetchMap splits the keys into batches of at most 999, for example 2,500 keys
      // become 999, 999 and 502, and calls this method for each batch. With false it copies each
      // batch's values back into the full map.
      recursiveFetchMap(_map, false) { _tmpMap ->
        __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are listed explicitly, so their positions are fixed and can be hard-coded below
    // instead of looked up by name.
    _stringBuilder.append("SELECT `id`,`version`,`hash`,`name`,`path`,`sizeBytes` FROM `SoundBankEntity` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // One placeholder is bound per key, iterating the key set in the same order used to append the
    // placeholders' count.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 when the column is absent; the early return then leaves every
      // value null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These indexes hold only because they match the order of the SELECT column list above.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfVersion: Int = 1
      val _columnIndexOfHash: Int = 2
      val _columnIndexOfName: Int = 3
      val _columnIndexOfPath: Int = 4
      val _columnIndexOfSizeBytes: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Only keys the caller asked for are filled, so a stray row cannot add an entry to the
        // map.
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
          _item_1 = SoundBankEntity(_tmpId,_tmpVersion,_tmpHash,_tmpName,_tmpPath,_tmpSizeBytes)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends, for each effect id key in the map, one SceneWithOneShotSoundBanks per link row, each
   * paired with its resolved sound bank. The lists are mutated in place, which is how callers
   * receive the results.
   */
  private fun __fetchRelationshipSoundBankBySceneAndOneShotEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithOneShotSoundBanks(_connection: SQLiteConnection, _map: MutableMap<String, MutableList<SceneWithOneShotSoundBanks>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay under SQLite's bind argument limit.
    if (_map.size > 999) {
      // With true, each batch shares the original list objects, so nothing needs copying back
      // after the batch is filled.
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipSoundBankBySceneAndOneShotEffectCrossRefAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySceneWithOneShotSoundBanks(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The link table is queried by effect id only; rows for ids outside the key set are never
    // read.
    _stringBuilder.append("SELECT `oneShotSoundEffectEntityId`,`sceneId`,`soundBankEntityId` FROM `SoundBankBySceneAndOneShotEffectCrossRef` WHERE `oneShotSoundEffectEntityId` IN (")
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
      // The key column is looked up by name, while the other three columns use the fixed positions
      // of the SELECT list.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "oneShotSoundEffectEntityId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfOneShotSoundEffectEntityId: Int = 0
      val _columnIndexOfSceneId: Int = 1
      val _columnIndexOfSoundBankEntityId: Int = 2
      // A nested relation: the sound bank ids named by the links are gathered first so all sound
      // banks can be fetched in one pass instead of once per link.
      val _collectionSoundBank: MutableMap<String, SoundBankEntity?> = mutableMapOf<String, SoundBankEntity?>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfSoundBankEntityId)
        // Each id maps to null for now; duplicates collapse, so three links to the same bank lead
        // to one lookup.
        _collectionSoundBank.put(_tmpKey, null)
      }
      // Rewinds the link statement so the second pass can build the items after the sound banks
      // are loaded.
      _stmt.reset()
      __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection, _collectionSoundBank)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        // A null here means the link's effect id is not a key of this map, and the row is skipped.
        val _tmpRelation: MutableList<SceneWithOneShotSoundBanks>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: SceneWithOneShotSoundBanks
          val _tmpCrossRef: SoundBankBySceneAndOneShotEffectCrossRef
          val _tmpOneShotSoundEffectEntityId: String
          _tmpOneShotSoundEffectEntityId = _stmt.getText(_columnIndexOfOneShotSoundEffectEntityId)
          val _tmpSceneId: String
          _tmpSceneId = _stmt.getText(_columnIndexOfSceneId)
          val _tmpSoundBankEntityId: String
          _tmpSoundBankEntityId = _stmt.getText(_columnIndexOfSoundBankEntityId)
          _tmpCrossRef = SoundBankBySceneAndOneShotEffectCrossRef(_tmpOneShotSoundEffectEntityId,_tmpSceneId,_tmpSoundBankEntityId)
          val _tmpSoundBank: SoundBankEntity?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfSoundBankEntityId)
          // The sound bank is looked up by the link's soundBankEntityId, which the first pass
          // already collected.
          val _tmp_1: SoundBankEntity? = _collectionSoundBank.get(_tmpKey_2)
          if (_tmp_1 == null) {
            // A link whose sound bank row does not exist throws IllegalStateException. This aborts
            // the whole read, including a Flow emission, so every stored link must name an
            // existing sound bank.
            error("Relationship item 'soundBank' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'soundBankEntityId' and entityColumn named 'id'.")
          } else {
            _tmpSoundBank = _tmp_1
          }
          // Pairs the raw link row with its sound bank; a link's scene is carried only as the
          // sceneId text inside the link.
          _item_1 = SceneWithOneShotSoundBanks(_tmpCrossRef,_tmpSoundBank)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The finally block also covers the early return when the key column is missing.
      _stmt.close()
    }
  }

  /**
   * This class creates its three converters itself, so the list of converters the database must
   * supply from outside is empty.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
