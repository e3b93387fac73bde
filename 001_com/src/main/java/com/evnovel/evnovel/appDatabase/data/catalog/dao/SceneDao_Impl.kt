/*
 * Stores and reads scene catalog rows in SQLite through Room, together with the many-to-many link
 * between scenes and sound banks kept in the SceneSoundBankCrossRef junction table. Writes go
 * through adapters built once in init. Their bind methods turn each SceneEntity field into a
 * statement argument, using the five converter fields for maps, lists, set events and credits and
 * storing booleans as 0 or 1. Reads select scene rows, collect their ids, fetch all linked
 * SoundBankEntity rows for those ids in one batched join, then rebuild each SceneEntity and pair
 * it with its sound bank list. Each query and write method runs inside a Room transaction on the
 * database passed to the constructor, and getAllAsFlow re-runs its query whenever any of the three
 * tables it reads changes.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneSoundBankCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneWithSoundBanks
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankEntity
import com.evnovel.evnovel.appDatabase.data.util.CreditListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.SetEventListTypeConverter

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements SceneDao for one RoomDatabase. The adapters assigned in init are reused by every
 * call, and the suppression covers the unchecked casts and the underscore-prefixed local names
 * used throughout.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SceneDao_Impl(
  __db: RoomDatabase,
) : SceneDao {
  /**
   * Database that every method hands to performSuspending or createFlow. Those helpers supply the
   * SQLiteConnection, so no method here opens or keeps a connection of its own.
   */
  private val __db: RoomDatabase

  /**
   * Converts between Map<String, String> and the text stored in the name and description columns.
   * One instance is shared by the three bind methods and the four scene readers.
   */
  private val __mapTypeConverter: MapTypeConverter = MapTypeConverter()

  /**
   * Converts List<Map<String, String>> values for the tags and searchTerms columns, in both
   * directions.
   */
  private val __listMapTypeConverter: ListMapTypeConverter = ListMapTypeConverter()

  /**
   * Converts List<String> values and serves three columns: defaultAmbienceEffects,
   * defaultOneShotEffects and featureTags.
   */
  private val __listTypeConverter: ListTypeConverter = ListTypeConverter()

  /**
   * Turns a scene's setEvents value into text for binding and back again when reading. The readers
   * take the parsed type from this converter's fromString by inference.
   */
  private val __setEventListTypeConverter: SetEventListTypeConverter = SetEventListTypeConverter()

  /**
   * Does the same for the credits column, both when binding and when reading.
   */
  private val __creditListTypeConverter: CreditListTypeConverter = CreditListTypeConverter()

  /**
   * INSERT OR REPLACE adapter for scenes. A row whose id already exists is deleted and the new row
   * is written in its place, so a duplicate id does not raise a conflict.
   */
  private val __insertAdapterOfSceneEntity: EntityInsertAdapter<SceneEntity>

  /**
   * INSERT OR REPLACE adapter for junction rows. The update adapter below matches rows on the
   * (sceneId, soundBankId) pair, and re-inserting a pair that already exists replaces it.
   */
  private val __insertAdapterOfSceneSoundBankCrossRef: EntityInsertAdapter<SceneSoundBankCrossRef>

  /**
   * Upsert adapter for scenes. It first runs a plain INSERT, and when that fails on a unique-key
   * conflict it runs the UPDATE keyed by id for that entity instead.
   */
  private val __upsertAdapterOfSceneEntity: EntityUpsertAdapter<SceneEntity>

  /**
   * Upsert adapter for junction rows, made from a plain INSERT and an UPDATE keyed on both
   * columns.
   */
  private val __upsertAdapterOfSceneSoundBankCrossRef: EntityUpsertAdapter<SceneSoundBankCrossRef>
  /**
   * The vals above have no initializers, so every adapter must be assigned here before any DAO
   * method can run. In each adapter, createQuery and bind must agree placeholder by placeholder.
   */
  init {
    this.__db = __db
    // Anonymous subclass whose query text and binding are used for every call to insert.
    this.__insertAdapterOfSceneEntity = object : EntityInsertAdapter<SceneEntity>() {
      // Twenty columns and twenty placeholders. The bind method below fills them in exactly this
      // order, so adding, removing or reordering a column means editing both the SQL and the bind
      // method.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SceneEntity` (`id`,`version`,`lastModified`,`isPremium`,`isFeatured`,`collectionId`,`name`,`description`,`tags`,`searchTerms`,`defaultAmbienceEffects`,`defaultOneShotEffects`,`sortOrder`,`setEvents`,`sceneImageUrl`,`audioPreviewUrl`,`credits`,`hasVocals`,`featureTags`,`featuredSortOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one scene to the 1-based placeholders. Non-null String and Long fields go straight
      // through, Booleans become 1 or 0, structured fields become converter text, and
      // featuredSortOrder is the only field that can be bound as SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: SceneEntity) {
        // Placeholder 1 is the id, which the update adapter also uses as the WHERE key.
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.version)
        statement.bindText(3, entity.lastModified)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // nonzero value back into true.
        val _tmp: Int = if (entity.isPremium) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFeatured) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        // collectionId is bound as plain text. No converter or check is applied to it here.
        statement.bindText(6, entity.collectionId)
        // name is a Map<String, String> stored as one text value made by the map converter. The
        // readers parse it back with fromString from the same converter.
        val _tmp_2: String = __mapTypeConverter.toString(entity.name)
        statement.bindText(7, _tmp_2)
        val _tmp_3: String = __mapTypeConverter.toString(entity.description)
        statement.bindText(8, _tmp_3)
        // tags and searchTerms are both lists of maps and share one converter, so changing its
        // text format affects both columns and every row already stored.
        val _tmp_4: String = __listMapTypeConverter.toString(entity.tags)
        statement.bindText(9, _tmp_4)
        val _tmp_5: String = __listMapTypeConverter.toString(entity.searchTerms)
        statement.bindText(10, _tmp_5)
        // The two effect lists and featureTags all use the same List<String> converter.
        val _tmp_6: String = __listTypeConverter.toString(entity.defaultAmbienceEffects)
        statement.bindText(11, _tmp_6)
        val _tmp_7: String = __listTypeConverter.toString(entity.defaultOneShotEffects)
        statement.bindText(12, _tmp_7)
        // sortOrder is a non-null Long and is bound as an integer without conversion.
        statement.bindLong(13, entity.sortOrder)
        // setEvents goes through its own converter and is stored as text in column 14.
        val _tmp_8: String = __setEventListTypeConverter.toString(entity.setEvents)
        statement.bindText(14, _tmp_8)
        // Both URL fields are bound as plain text, as they are held on the entity.
        statement.bindText(15, entity.sceneImageUrl)
        statement.bindText(16, entity.audioPreviewUrl)
        // credits is stored as the text produced by the credit list converter.
        val _tmp_9: String = __creditListTypeConverter.toString(entity.credits)
        statement.bindText(17, _tmp_9)
        val _tmp_10: Int = if (entity.hasVocals) 1 else 0
        statement.bindLong(18, _tmp_10.toLong())
        val _tmp_11: String = __listTypeConverter.toString(entity.featureTags)
        statement.bindText(19, _tmp_11)
        // Read into a local so that Kotlin can smart-cast it to Long after the null check. A null
        // value becomes SQL NULL, and any number is bound as an integer.
        val _tmpFeaturedSortOrder: Long? = entity.featuredSortOrder
        if (_tmpFeaturedSortOrder == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpFeaturedSortOrder)
        }
      }
    }
    // Insert adapter for one junction row, used by insert for each element of its list.
    this.__insertAdapterOfSceneSoundBankCrossRef = object :
        EntityInsertAdapter<SceneSoundBankCrossRef>() {
      // Two text placeholders, filled as sceneId then soundBankId.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SceneSoundBankCrossRef` (`sceneId`,`soundBankId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SceneSoundBankCrossRef) {
        statement.bindText(1, entity.sceneId)
        statement.bindText(2, entity.soundBankId)
      }
    }
    // The upsert wraps two adapters: the insert half below and the update half after it. A key
    // conflict on the insert makes the wrapper run the update for that same entity.
    this.__upsertAdapterOfSceneEntity = EntityUpsertAdapter<SceneEntity>(object :
        EntityInsertAdapter<SceneEntity>() {
      // Same columns as the replacing insert but without OR REPLACE. An existing id therefore
      // raises the conflict that leads to an in-place UPDATE, instead of the row being deleted and
      // re-inserted.
      protected override fun createQuery(): String =
          "INSERT INTO `SceneEntity` (`id`,`version`,`lastModified`,`isPremium`,`isFeatured`,`collectionId`,`name`,`description`,`tags`,`searchTerms`,`defaultAmbienceEffects`,`defaultOneShotEffects`,`sortOrder`,`setEvents`,`sceneImageUrl`,`audioPreviewUrl`,`credits`,`hasVocals`,`featureTags`,`featuredSortOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds exactly as the replacing insert does. The three scene bind methods must stay in step
      // with each other and with their SQL.
      protected override fun bind(statement: SQLiteStatement, entity: SceneEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.version)
        statement.bindText(3, entity.lastModified)
        val _tmp: Int = if (entity.isPremium) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFeatured) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindText(6, entity.collectionId)
        val _tmp_2: String = __mapTypeConverter.toString(entity.name)
        statement.bindText(7, _tmp_2)
        val _tmp_3: String = __mapTypeConverter.toString(entity.description)
        statement.bindText(8, _tmp_3)
        val _tmp_4: String = __listMapTypeConverter.toString(entity.tags)
        statement.bindText(9, _tmp_4)
        val _tmp_5: String = __listMapTypeConverter.toString(entity.searchTerms)
        statement.bindText(10, _tmp_5)
        val _tmp_6: String = __listTypeConverter.toString(entity.defaultAmbienceEffects)
        statement.bindText(11, _tmp_6)
        val _tmp_7: String = __listTypeConverter.toString(entity.defaultOneShotEffects)
        statement.bindText(12, _tmp_7)
        statement.bindLong(13, entity.sortOrder)
        val _tmp_8: String = __setEventListTypeConverter.toString(entity.setEvents)
        statement.bindText(14, _tmp_8)
        statement.bindText(15, entity.sceneImageUrl)
        statement.bindText(16, entity.audioPreviewUrl)
        val _tmp_9: String = __creditListTypeConverter.toString(entity.credits)
        statement.bindText(17, _tmp_9)
        val _tmp_10: Int = if (entity.hasVocals) 1 else 0
        statement.bindLong(18, _tmp_10.toLong())
        val _tmp_11: String = __listTypeConverter.toString(entity.featureTags)
        statement.bindText(19, _tmp_11)
        val _tmpFeaturedSortOrder: Long? = entity.featuredSortOrder
        if (_tmpFeaturedSortOrder == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpFeaturedSortOrder)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<SceneEntity>() {
      // Sets all twenty columns, id included, then matches the row by id. Both values come from
      // the same entity, so id is rewritten with its own value.
      protected override fun createQuery(): String =
          "UPDATE `SceneEntity` SET `id` = ?,`version` = ?,`lastModified` = ?,`isPremium` = ?,`isFeatured` = ?,`collectionId` = ?,`name` = ?,`description` = ?,`tags` = ?,`searchTerms` = ?,`defaultAmbienceEffects` = ?,`defaultOneShotEffects` = ?,`sortOrder` = ?,`setEvents` = ?,`sceneImageUrl` = ?,`audioPreviewUrl` = ?,`credits` = ?,`hasVocals` = ?,`featureTags` = ?,`featuredSortOrder` = ? WHERE `id` = ?"

      // Binds placeholders 1 to 20 like the inserts, then adds a 21st for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: SceneEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.version)
        statement.bindText(3, entity.lastModified)
        val _tmp: Int = if (entity.isPremium) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFeatured) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindText(6, entity.collectionId)
        val _tmp_2: String = __mapTypeConverter.toString(entity.name)
        statement.bindText(7, _tmp_2)
        val _tmp_3: String = __mapTypeConverter.toString(entity.description)
        statement.bindText(8, _tmp_3)
        val _tmp_4: String = __listMapTypeConverter.toString(entity.tags)
        statement.bindText(9, _tmp_4)
        val _tmp_5: String = __listMapTypeConverter.toString(entity.searchTerms)
        statement.bindText(10, _tmp_5)
        val _tmp_6: String = __listTypeConverter.toString(entity.defaultAmbienceEffects)
        statement.bindText(11, _tmp_6)
        val _tmp_7: String = __listTypeConverter.toString(entity.defaultOneShotEffects)
        statement.bindText(12, _tmp_7)
        statement.bindLong(13, entity.sortOrder)
        val _tmp_8: String = __setEventListTypeConverter.toString(entity.setEvents)
        statement.bindText(14, _tmp_8)
        statement.bindText(15, entity.sceneImageUrl)
        statement.bindText(16, entity.audioPreviewUrl)
        val _tmp_9: String = __creditListTypeConverter.toString(entity.credits)
        statement.bindText(17, _tmp_9)
        val _tmp_10: Int = if (entity.hasVocals) 1 else 0
        statement.bindLong(18, _tmp_10.toLong())
        val _tmp_11: String = __listTypeConverter.toString(entity.featureTags)
        statement.bindText(19, _tmp_11)
        val _tmpFeaturedSortOrder: Long? = entity.featuredSortOrder
        if (_tmpFeaturedSortOrder == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpFeaturedSortOrder)
        }
        // Placeholder 21 is the WHERE id. For an entity with id "s1", the statement rewrites the
        // row whose id is "s1" and no other.
        statement.bindText(21, entity.id)
      }
    })
    // Junction upsert, made from a plain INSERT and an UPDATE matched on both key columns.
    this.__upsertAdapterOfSceneSoundBankCrossRef =
        EntityUpsertAdapter<SceneSoundBankCrossRef>(object :
        EntityInsertAdapter<SceneSoundBankCrossRef>() {
      // Without OR REPLACE, an existing pair raises a conflict here, and the update half then
      // runs.
      protected override fun createQuery(): String =
          "INSERT INTO `SceneSoundBankCrossRef` (`sceneId`,`soundBankId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SceneSoundBankCrossRef) {
        statement.bindText(1, entity.sceneId)
        statement.bindText(2, entity.soundBankId)
      }
    }, object : EntityDeleteOrUpdateAdapter<SceneSoundBankCrossRef>() {
      // The SET and WHERE parts both use the pair itself, so an existing pair is rewritten with
      // identical values. In effect, upserting a junction row only adds pairs that are absent.
      protected override fun createQuery(): String =
          "UPDATE `SceneSoundBankCrossRef` SET `sceneId` = ?,`soundBankId` = ? WHERE `sceneId` = ? AND `soundBankId` = ?"

      // Four placeholders: the new pair, then the same pair again to locate the row.
      protected override fun bind(statement: SQLiteStatement, entity: SceneSoundBankCrossRef) {
        statement.bindText(1, entity.sceneId)
        statement.bindText(2, entity.soundBankId)
        statement.bindText(3, entity.sceneId)
        statement.bindText(4, entity.soundBankId)
      }
    })
  }

  /**
   * Writes one scene and its junction rows in a single write transaction, so an exception in
   * either insert rolls back both. The scene goes in first. An empty list writes only the scene.
   * Links already stored for this scene but absent from the list are kept; deleteCrossRefsById
   * removes them.
   */
  public override suspend fun insert(sceneEntity: SceneEntity,
      sceneSoundBankCrossRef: List<SceneSoundBankCrossRef>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfSceneEntity.insert(_connection, sceneEntity)
    // Inserts each element of the list in turn through the same adapter. Pairs that already exist
    // are replaced.
    __insertAdapterOfSceneSoundBankCrossRef.insert(_connection, sceneSoundBankCrossRef)
  }

  /**
   * Upserts a single scene in its own write transaction. Junction rows are not touched, so the
   * scene's sound bank links stay as they were.
   */
  public override suspend fun upsert(sceneEntity: SceneEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfSceneEntity.upsert(_connection, sceneEntity)
  }

  /**
   * Upserts every scene of the list in one transaction, so a failure part-way rolls back the rows
   * already written by this call.
   */
  public override suspend fun upsert(sceneEntities: List<SceneEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfSceneEntity.upsert(_connection, sceneEntities)
  }

  /**
   * Adds one scene-to-sound-bank link if it is absent. An existing identical link is left
   * unchanged.
   */
  public override suspend fun upsertCrossRef(sceneSoundBankCrossRef: SceneSoundBankCrossRef):
      Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSceneSoundBankCrossRef.upsert(_connection, sceneSoundBankCrossRef)
  }

  /**
   * List form of upsertCrossRef. All pairs are written in one transaction.
   */
  public override suspend fun upsertCrossRef(sceneSoundBankCrossRefs: List<SceneSoundBankCrossRef>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSceneSoundBankCrossRef.upsert(_connection, sceneSoundBankCrossRefs)
  }

  /**
   * Returns a Flow that runs the query when collected, and again each time Room reports a change
   * to SceneEntity, SceneSoundBankCrossRef or SoundBankEntity. The two sound bank tables are
   * listed because each result embeds their rows. Every emission is a newly built list, read
   * inside a transaction.
   */
  public override fun getAllAsFlow(): Flow<List<SceneWithSoundBanks>> {
    // No WHERE and no ORDER BY, so the result holds every scene in whatever order SQLite returns
    // them.
    val _sql: String = "SELECT * FROM SceneEntity"
    return createFlow(__db, true, arrayOf("SceneSoundBankCrossRef", "SoundBankEntity",
        "SceneEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the statement even if a converter or map lookup throws during
      // either pass.
      try {
        // Columns are found by name because the query uses SELECT *, so the table's physical
        // column order does not matter. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collectionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfDefaultAmbienceEffects: Int = getColumnIndexOrThrow(_stmt,
            "defaultAmbienceEffects")
        val _columnIndexOfDefaultOneShotEffects: Int = getColumnIndexOrThrow(_stmt,
            "defaultOneShotEffects")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfSetEvents: Int = getColumnIndexOrThrow(_stmt, "setEvents")
        val _columnIndexOfSceneImageUrl: Int = getColumnIndexOrThrow(_stmt, "sceneImageUrl")
        val _columnIndexOfAudioPreviewUrl: Int = getColumnIndexOrThrow(_stmt, "audioPreviewUrl")
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _columnIndexOfHasVocals: Int = getColumnIndexOrThrow(_stmt, "hasVocals")
        val _columnIndexOfFeatureTags: Int = getColumnIndexOrThrow(_stmt, "featureTags")
        val _columnIndexOfFeaturedSortOrder: Int = getColumnIndexOrThrow(_stmt,
            "featuredSortOrder")
        // First pass: keys one empty list by each scene id. The containsKey check stops a list
        // already created from being replaced, so a repeated id would share one list.
        val _collectionSoundBanks: MutableMap<String, MutableList<SoundBankEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSoundBanks.containsKey(_tmpKey)) {
            _collectionSoundBanks.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the prepared statement, so the second pass reads the same query again from
        // the first row. Any bound arguments are kept, which getById relies on.
        _stmt.reset()
        // Fills the per-scene lists with linked sound banks before the scenes are built, so each
        // SceneWithSoundBanks receives a complete list.
        __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection,
            _collectionSoundBanks)
        val _result: MutableList<SceneWithSoundBanks> = mutableListOf()
        // Second pass: rebuilds each scene row column by column, in the same order as the entity
        // constructor's parameters.
        while (_stmt.step()) {
          val _item: SceneWithSoundBanks
          val _tmpScene: SceneEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp: Int
          // Stored integers are narrowed to Int and compared with zero. 1 reads as true and 0 as
          // false; 2, for example, also reads as true.
          _tmp = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp != 0
          val _tmpIsFeatured: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          _tmpIsFeatured = _tmp_1 != 0
          val _tmpCollectionId: String
          _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
          val _tmpName: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfName)
          // Text columns holding structured values are parsed with the same converter that wrote
          // them.
          _tmpName = __mapTypeConverter.fromString(_tmp_2)
          val _tmpDescription: Map<String, String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfDescription)
          _tmpDescription = __mapTypeConverter.fromString(_tmp_3)
          val _tmpTags: List<Map<String, String>>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_4)
          val _tmpSearchTerms: List<Map<String, String>>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_5)
          val _tmpDefaultAmbienceEffects: List<String>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfDefaultAmbienceEffects)
          _tmpDefaultAmbienceEffects = __listTypeConverter.fromString(_tmp_6)
          val _tmpDefaultOneShotEffects: List<String>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfDefaultOneShotEffects)
          _tmpDefaultOneShotEffects = __listTypeConverter.fromString(_tmp_7)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfSetEvents)
          val _tmpSetEvents = __setEventListTypeConverter.fromString(_tmp_8)
          val _tmpSceneImageUrl: String
          _tmpSceneImageUrl = _stmt.getText(_columnIndexOfSceneImageUrl)
          val _tmpAudioPreviewUrl: String
          _tmpAudioPreviewUrl = _stmt.getText(_columnIndexOfAudioPreviewUrl)
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_9)
          val _tmpHasVocals: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfHasVocals).toInt()
          _tmpHasVocals = _tmp_10 != 0
          val _tmpFeatureTags: List<String>
          val _tmp_11: String
          _tmp_11 = _stmt.getText(_columnIndexOfFeatureTags)
          _tmpFeatureTags = __listTypeConverter.fromString(_tmp_11)
          val _tmpFeaturedSortOrder: Long?
          if (_stmt.isNull(_columnIndexOfFeaturedSortOrder)) {
            _tmpFeaturedSortOrder = null
          } else {
            _tmpFeaturedSortOrder = _stmt.getLong(_columnIndexOfFeaturedSortOrder)
          }
          // The constructor arguments are positional and must follow SceneEntity's parameter
          // order. Swapping two arguments of the same type would compile and silently mix up
          // fields.
          _tmpScene =
              SceneEntity(_tmpId,_tmpVersion,_tmpLastModified,_tmpIsPremium,_tmpIsFeatured,_tmpCollectionId,_tmpName,_tmpDescription,_tmpTags,_tmpSearchTerms,_tmpDefaultAmbienceEffects,_tmpDefaultOneShotEffects,_tmpSortOrder,_tmpSetEvents,_tmpSceneImageUrl,_tmpAudioPreviewUrl,_tmpCredits,_tmpHasVocals,_tmpFeatureTags,_tmpFeaturedSortOrder)
          val _tmpSoundBanksCollection: MutableList<SoundBankEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // getValue throws on an absent key. Every id read here was keyed in the first pass over
          // the same statement in the same transaction, and an id with no links maps to an empty
          // list rather than being absent.
          _tmpSoundBanksCollection = _collectionSoundBanks.getValue(_tmpKey_1)
          // The list placed here is the same mutable list that the relation fetch filled; no copy
          // is made.
          _item = SceneWithSoundBanks(_tmpScene,_tmpSoundBanksCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot form of getAllAsFlow: the same two-pass read, run once in a read-only transaction.
   * The transaction makes the scene query and the separate sound bank query see one consistent
   * state of the tables.
   */
  public override suspend fun getAll(): List<SceneWithSoundBanks> {
    val _sql: String = "SELECT * FROM SceneEntity"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collectionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfDefaultAmbienceEffects: Int = getColumnIndexOrThrow(_stmt,
            "defaultAmbienceEffects")
        val _columnIndexOfDefaultOneShotEffects: Int = getColumnIndexOrThrow(_stmt,
            "defaultOneShotEffects")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfSetEvents: Int = getColumnIndexOrThrow(_stmt, "setEvents")
        val _columnIndexOfSceneImageUrl: Int = getColumnIndexOrThrow(_stmt, "sceneImageUrl")
        val _columnIndexOfAudioPreviewUrl: Int = getColumnIndexOrThrow(_stmt, "audioPreviewUrl")
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _columnIndexOfHasVocals: Int = getColumnIndexOrThrow(_stmt, "hasVocals")
        val _columnIndexOfFeatureTags: Int = getColumnIndexOrThrow(_stmt, "featureTags")
        val _columnIndexOfFeaturedSortOrder: Int = getColumnIndexOrThrow(_stmt,
            "featuredSortOrder")
        val _collectionSoundBanks: MutableMap<String, MutableList<SoundBankEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSoundBanks.containsKey(_tmpKey)) {
            _collectionSoundBanks.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection,
            _collectionSoundBanks)
        val _result: MutableList<SceneWithSoundBanks> = mutableListOf()
        while (_stmt.step()) {
          val _item: SceneWithSoundBanks
          val _tmpScene: SceneEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp != 0
          val _tmpIsFeatured: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          _tmpIsFeatured = _tmp_1 != 0
          val _tmpCollectionId: String
          _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
          val _tmpName: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfName)
          _tmpName = __mapTypeConverter.fromString(_tmp_2)
          val _tmpDescription: Map<String, String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfDescription)
          _tmpDescription = __mapTypeConverter.fromString(_tmp_3)
          val _tmpTags: List<Map<String, String>>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_4)
          val _tmpSearchTerms: List<Map<String, String>>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_5)
          val _tmpDefaultAmbienceEffects: List<String>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfDefaultAmbienceEffects)
          _tmpDefaultAmbienceEffects = __listTypeConverter.fromString(_tmp_6)
          val _tmpDefaultOneShotEffects: List<String>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfDefaultOneShotEffects)
          _tmpDefaultOneShotEffects = __listTypeConverter.fromString(_tmp_7)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfSetEvents)
          val _tmpSetEvents = __setEventListTypeConverter.fromString(_tmp_8)
          val _tmpSceneImageUrl: String
          _tmpSceneImageUrl = _stmt.getText(_columnIndexOfSceneImageUrl)
          val _tmpAudioPreviewUrl: String
          _tmpAudioPreviewUrl = _stmt.getText(_columnIndexOfAudioPreviewUrl)
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_9)
          val _tmpHasVocals: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfHasVocals).toInt()
          _tmpHasVocals = _tmp_10 != 0
          val _tmpFeatureTags: List<String>
          val _tmp_11: String
          _tmp_11 = _stmt.getText(_columnIndexOfFeatureTags)
          _tmpFeatureTags = __listTypeConverter.fromString(_tmp_11)
          val _tmpFeaturedSortOrder: Long?
          if (_stmt.isNull(_columnIndexOfFeaturedSortOrder)) {
            _tmpFeaturedSortOrder = null
          } else {
            _tmpFeaturedSortOrder = _stmt.getLong(_columnIndexOfFeaturedSortOrder)
          }
          _tmpScene =
              SceneEntity(_tmpId,_tmpVersion,_tmpLastModified,_tmpIsPremium,_tmpIsFeatured,_tmpCollectionId,_tmpName,_tmpDescription,_tmpTags,_tmpSearchTerms,_tmpDefaultAmbienceEffects,_tmpDefaultOneShotEffects,_tmpSortOrder,_tmpSetEvents,_tmpSceneImageUrl,_tmpAudioPreviewUrl,_tmpCredits,_tmpHasVocals,_tmpFeatureTags,_tmpFeaturedSortOrder)
          val _tmpSoundBanksCollection: MutableList<SoundBankEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpSoundBanksCollection = _collectionSoundBanks.getValue(_tmpKey_1)
          _item = SceneWithSoundBanks(_tmpScene,_tmpSoundBanksCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the junction table as raw id pairs, without joining SceneEntity or SoundBankEntity. The
   * order is whatever SQLite returns.
   */
  public override suspend fun getAllCrossRefs(): List<SceneSoundBankCrossRef> {
    val _sql: String = "SELECT * FROM SceneSoundBankCrossRef"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSceneId: Int = getColumnIndexOrThrow(_stmt, "sceneId")
        val _columnIndexOfSoundBankId: Int = getColumnIndexOrThrow(_stmt, "soundBankId")
        val _result: MutableList<SceneSoundBankCrossRef> = mutableListOf()
        // Each row becomes one SceneSoundBankCrossRef. An empty table gives an empty list, not
        // null.
        while (_stmt.step()) {
          val _item: SceneSoundBankCrossRef
          val _tmpSceneId: String
          _tmpSceneId = _stmt.getText(_columnIndexOfSceneId)
          val _tmpSoundBankId: String
          _tmpSoundBankId = _stmt.getText(_columnIndexOfSoundBankId)
          _item = SceneSoundBankCrossRef(_tmpSceneId,_tmpSoundBankId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one scene by primary key and returns it with its sound banks, or null when no row
   * matches.
   */
  public override suspend fun getById(id: String): SceneWithSoundBanks? {
    val _sql: String = "SELECT * FROM SceneEntity WHERE id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is passed as a bound argument rather than written into the SQL text, so quotes or
        // other characters in it cannot change the statement.
        _stmt.bindText(_argIndex, id)
        // Column indices depend only on the SELECT list, not on the bound argument, so resolving
        // them after binding is fine.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collectionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfDefaultAmbienceEffects: Int = getColumnIndexOrThrow(_stmt,
            "defaultAmbienceEffects")
        val _columnIndexOfDefaultOneShotEffects: Int = getColumnIndexOrThrow(_stmt,
            "defaultOneShotEffects")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfSetEvents: Int = getColumnIndexOrThrow(_stmt, "setEvents")
        val _columnIndexOfSceneImageUrl: Int = getColumnIndexOrThrow(_stmt, "sceneImageUrl")
        val _columnIndexOfAudioPreviewUrl: Int = getColumnIndexOrThrow(_stmt, "audioPreviewUrl")
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _columnIndexOfHasVocals: Int = getColumnIndexOrThrow(_stmt, "hasVocals")
        val _columnIndexOfFeatureTags: Int = getColumnIndexOrThrow(_stmt, "featureTags")
        val _columnIndexOfFeaturedSortOrder: Int = getColumnIndexOrThrow(_stmt,
            "featuredSortOrder")
        // The first pass keys at most one id here, so the relation fetch runs one small IN query,
        // or returns at once if nothing matched.
        val _collectionSoundBanks: MutableMap<String, MutableList<SoundBankEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSoundBanks.containsKey(_tmpKey)) {
            _collectionSoundBanks.put(_tmpKey, mutableListOf())
          }
        }
        // reset keeps the bound id, so the second step below runs against the same single-row
        // result.
        _stmt.reset()
        __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection,
            _collectionSoundBanks)
        val _result: SceneWithSoundBanks?
        if (_stmt.step()) {
          val _tmpScene: SceneEntity
          val _tmpId_1: String
          _tmpId_1 = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp != 0
          val _tmpIsFeatured: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          _tmpIsFeatured = _tmp_1 != 0
          val _tmpCollectionId: String
          _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
          val _tmpName: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfName)
          _tmpName = __mapTypeConverter.fromString(_tmp_2)
          val _tmpDescription: Map<String, String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfDescription)
          _tmpDescription = __mapTypeConverter.fromString(_tmp_3)
          val _tmpTags: List<Map<String, String>>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_4)
          val _tmpSearchTerms: List<Map<String, String>>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_5)
          val _tmpDefaultAmbienceEffects: List<String>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfDefaultAmbienceEffects)
          _tmpDefaultAmbienceEffects = __listTypeConverter.fromString(_tmp_6)
          val _tmpDefaultOneShotEffects: List<String>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfDefaultOneShotEffects)
          _tmpDefaultOneShotEffects = __listTypeConverter.fromString(_tmp_7)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfSetEvents)
          val _tmpSetEvents = __setEventListTypeConverter.fromString(_tmp_8)
          val _tmpSceneImageUrl: String
          _tmpSceneImageUrl = _stmt.getText(_columnIndexOfSceneImageUrl)
          val _tmpAudioPreviewUrl: String
          _tmpAudioPreviewUrl = _stmt.getText(_columnIndexOfAudioPreviewUrl)
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_9)
          val _tmpHasVocals: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfHasVocals).toInt()
          _tmpHasVocals = _tmp_10 != 0
          val _tmpFeatureTags: List<String>
          val _tmp_11: String
          _tmp_11 = _stmt.getText(_columnIndexOfFeatureTags)
          _tmpFeatureTags = __listTypeConverter.fromString(_tmp_11)
          val _tmpFeaturedSortOrder: Long?
          if (_stmt.isNull(_columnIndexOfFeaturedSortOrder)) {
            _tmpFeaturedSortOrder = null
          } else {
            _tmpFeaturedSortOrder = _stmt.getLong(_columnIndexOfFeaturedSortOrder)
          }
          _tmpScene =
              SceneEntity(_tmpId_1,_tmpVersion,_tmpLastModified,_tmpIsPremium,_tmpIsFeatured,_tmpCollectionId,_tmpName,_tmpDescription,_tmpTags,_tmpSearchTerms,_tmpDefaultAmbienceEffects,_tmpDefaultOneShotEffects,_tmpSortOrder,_tmpSetEvents,_tmpSceneImageUrl,_tmpAudioPreviewUrl,_tmpCredits,_tmpHasVocals,_tmpFeatureTags,_tmpFeaturedSortOrder)
          val _tmpSoundBanksCollection: MutableList<SoundBankEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpSoundBanksCollection = _collectionSoundBanks.getValue(_tmpKey_1)
          _result = SceneWithSoundBanks(_tmpScene,_tmpSoundBanksCollection)
        } else {
          // No matching row gives null. Because the key set was empty, the relation fetch earlier
          // returned without running any query.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every scene whose id is in the list, with its sound banks. A repeated id still selects
   * the row once, and ids with no row are simply absent, so the result can be shorter than ids and
   * follows SQLite's order, not the input order.
   */
  public override suspend fun getById(ids: List<String>): List<SceneWithSoundBanks> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM SceneEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    // appendPlaceholders writes one comma-separated placeholder per id. For three ids the SQL ends
    // with IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids in list order at positions 1 to ids.size, matching the placeholders
        // written above.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collectionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfDefaultAmbienceEffects: Int = getColumnIndexOrThrow(_stmt,
            "defaultAmbienceEffects")
        val _columnIndexOfDefaultOneShotEffects: Int = getColumnIndexOrThrow(_stmt,
            "defaultOneShotEffects")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfSetEvents: Int = getColumnIndexOrThrow(_stmt, "setEvents")
        val _columnIndexOfSceneImageUrl: Int = getColumnIndexOrThrow(_stmt, "sceneImageUrl")
        val _columnIndexOfAudioPreviewUrl: Int = getColumnIndexOrThrow(_stmt, "audioPreviewUrl")
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _columnIndexOfHasVocals: Int = getColumnIndexOrThrow(_stmt, "hasVocals")
        val _columnIndexOfFeatureTags: Int = getColumnIndexOrThrow(_stmt, "featureTags")
        val _columnIndexOfFeaturedSortOrder: Int = getColumnIndexOrThrow(_stmt,
            "featuredSortOrder")
        // The relation map is keyed only by ids that actually matched, not by every requested id.
        val _collectionSoundBanks: MutableMap<String, MutableList<SoundBankEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSoundBanks.containsKey(_tmpKey)) {
            _collectionSoundBanks.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection,
            _collectionSoundBanks)
        val _result: MutableList<SceneWithSoundBanks> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: SceneWithSoundBanks
          val _tmpScene: SceneEntity
          val _tmpId_1: String
          _tmpId_1 = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp != 0
          val _tmpIsFeatured: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          _tmpIsFeatured = _tmp_1 != 0
          val _tmpCollectionId: String
          _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
          val _tmpName: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfName)
          _tmpName = __mapTypeConverter.fromString(_tmp_2)
          val _tmpDescription: Map<String, String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfDescription)
          _tmpDescription = __mapTypeConverter.fromString(_tmp_3)
          val _tmpTags: List<Map<String, String>>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_4)
          val _tmpSearchTerms: List<Map<String, String>>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_5)
          val _tmpDefaultAmbienceEffects: List<String>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfDefaultAmbienceEffects)
          _tmpDefaultAmbienceEffects = __listTypeConverter.fromString(_tmp_6)
          val _tmpDefaultOneShotEffects: List<String>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfDefaultOneShotEffects)
          _tmpDefaultOneShotEffects = __listTypeConverter.fromString(_tmp_7)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfSetEvents)
          val _tmpSetEvents = __setEventListTypeConverter.fromString(_tmp_8)
          val _tmpSceneImageUrl: String
          _tmpSceneImageUrl = _stmt.getText(_columnIndexOfSceneImageUrl)
          val _tmpAudioPreviewUrl: String
          _tmpAudioPreviewUrl = _stmt.getText(_columnIndexOfAudioPreviewUrl)
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfCredits)
          val _tmpCredits = __creditListTypeConverter.fromString(_tmp_9)
          val _tmpHasVocals: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfHasVocals).toInt()
          _tmpHasVocals = _tmp_10 != 0
          val _tmpFeatureTags: List<String>
          val _tmp_11: String
          _tmp_11 = _stmt.getText(_columnIndexOfFeatureTags)
          _tmpFeatureTags = __listTypeConverter.fromString(_tmp_11)
          val _tmpFeaturedSortOrder: Long?
          if (_stmt.isNull(_columnIndexOfFeaturedSortOrder)) {
            _tmpFeaturedSortOrder = null
          } else {
            _tmpFeaturedSortOrder = _stmt.getLong(_columnIndexOfFeaturedSortOrder)
          }
          _tmpScene =
              SceneEntity(_tmpId_1,_tmpVersion,_tmpLastModified,_tmpIsPremium,_tmpIsFeatured,_tmpCollectionId,_tmpName,_tmpDescription,_tmpTags,_tmpSearchTerms,_tmpDefaultAmbienceEffects,_tmpDefaultOneShotEffects,_tmpSortOrder,_tmpSetEvents,_tmpSceneImageUrl,_tmpAudioPreviewUrl,_tmpCredits,_tmpHasVocals,_tmpFeatureTags,_tmpFeaturedSortOrder)
          val _tmpSoundBanksCollection: MutableList<SoundBankEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // As in the other readers, every id in this pass was keyed by the first pass, so
          // getValue finds a list.
          _tmpSoundBanksCollection = _collectionSoundBanks.getValue(_tmpKey_1)
          _item_1 = SceneWithSoundBanks(_tmpScene,_tmpSoundBanksCollection)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes one scene row by id in a write transaction. An id with no row deletes nothing and
   * raises no error. The statement targets SceneEntity only; junction rows naming the scene are
   * removed by deleteCrossRefsById.
   */
  public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM SceneEntity WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // step runs the DELETE. Its result is not checked, so the number of rows removed is not
      // reported.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes many scenes with one statement and one placeholder per id. Here the SQL is built
   * inside the transaction block, unlike getById's list form.
   */
  public override suspend fun deleteById(ids: List<String>): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM SceneEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Binds ids in list order, matching the placeholders that appendPlaceholders wrote.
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
   * Removes every link held by one scene, whichever sound banks it points to. The sound bank rows
   * themselves stay.
   */
  public override suspend fun deleteCrossRefsById(id: String): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM SceneSoundBankCrossRef WHERE sceneId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // A scene with no links leaves the table unchanged.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * List form: removes all links for each listed scene id in one statement.
   */
  public override suspend fun deleteCrossRefsById(ids: List<String>): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM SceneSoundBankCrossRef WHERE sceneId IN (")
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
   * Empties SceneEntity in one statement. Junction rows are cleared separately by
   * deleteAllCrossRefs.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM SceneEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties the junction table. Scene and sound bank rows stay.
   */
  public override suspend fun deleteAllCrossRefs(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM SceneSoundBankCrossRef"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the lists in _map, which is keyed by scene id, with the SoundBankEntity rows linked to
   * each key through the junction table. Callers pass lists they have already created, so results
   * are added in place and nothing is returned.
   */
  private
      fun __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection:
      SQLiteConnection, _map: MutableMap<String, MutableList<SoundBankEntity>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to look up. Returning early also avoids preparing a query with
    // an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // More than 999 keys would need more than 999 bound parameters in one statement, a limit many
    // SQLite builds enforce. recursiveFetchMap passes this method sub-maps of at most 999 keys in
    // turn, and the true flag marks the values as lists to be filled in place. For example, 2500
    // scenes run three queries with 999, 999 and 502 keys.
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipSoundBankEntityAscomEvnovelEvnovelAppDatabaseDataCatalogEntitySoundBankEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Joins the junction table to SoundBankEntity and selects the six sound bank columns plus the
    // junction's sceneId, which tells each row which scene's list it belongs to. A sound bank
    // linked to two requested scenes comes back as two rows.
    _stringBuilder.append("SELECT `SoundBankEntity`.`id` AS `id`,`SoundBankEntity`.`version` AS `version`,`SoundBankEntity`.`hash` AS `hash`,`SoundBankEntity`.`name` AS `name`,`SoundBankEntity`.`path` AS `path`,`SoundBankEntity`.`sizeBytes` AS `sizeBytes`,_junction.`sceneId` FROM `SceneSoundBankCrossRef` AS _junction INNER JOIN `SoundBankEntity` ON (_junction.`soundBankId` = `SoundBankEntity`.`id`) WHERE _junction.`sceneId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds the keys in the key set's iteration order. Order does not affect an IN test.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Indices are fixed rather than looked up by name because the SELECT lists its columns
      // explicitly: positions 0 to 5 are the sound bank fields, and 6 is the junction's sceneId.
      val _itemKeyIndex: Int = 6
      val _columnIndexOfId: Int = 0
      val _columnIndexOfVersion: Int = 1
      val _columnIndexOfHash: Int = 2
      val _columnIndexOfName: Int = 3
      val _columnIndexOfPath: Int = 4
      val _columnIndexOfSizeBytes: Int = 5
      // Example: keys {s1, s2} with s1 linked to b1 and b2 yield two rows keyed s1, so map[s1]
      // gets two entities and map[s2] stays empty. There is no ORDER BY, so list order is
      // SQLite's.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A null lookup means the row's sceneId is not a key of this map, and the row is skipped.
        val _tmpRelation: MutableList<SoundBankEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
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
          // A sound bank linked to several scenes is built as a separate object for each scene's
          // list.
          _item_1 = SoundBankEntity(_tmpId,_tmpVersion,_tmpHash,_tmpName,_tmpPath,_tmpSizeBytes)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty: no converter has to be supplied to the database from outside, since the five
     * converters are created by this class's own fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
