/*
 * Implements AppDatabase on top of Room: it builds its 20 DAOs on demand, describes the version 13
 * schema of 29 tables, and registers the auto-migrations that carry older files up to that
 * version. When Room opens the file it asks createOpenDelegate for the schema callbacks. It runs
 * createAllTables on a new file, or onPreMigrate and then the steps from createAutoMigrations on
 * an older one, checks a migrated file with onValidateSchema, and calls onOpen to start change
 * tracking. The same 29 table names appear in createAllTables, dropAllTables, onValidateSchema and
 * createInvalidationTracker, and all four lists have to agree.
 */
package com.evnovel.evnovel.appDatabase.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.evnovel.evnovel.appDatabase.data.announcements.dao.AnnouncementDao
import com.evnovel.evnovel.appDatabase.data.announcements.dao.AnnouncementDao_Impl
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.dao.DownloadJobDao
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.dao.DownloadJobDao_Impl
import com.evnovel.evnovel.appDatabase.data.catalog.dao.AmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.AmbienceSoundEffectDao_Impl
import com.evnovel.evnovel.appDatabase.data.catalog.dao.CatalogDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.CatalogDao_Impl
import com.evnovel.evnovel.appDatabase.data.catalog.dao.MediaDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.MediaDao_Impl
import com.evnovel.evnovel.appDatabase.data.catalog.dao.OneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.OneShotSoundEffectDao_Impl
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneCollectionDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneCollectionDao_Impl
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneDao_Impl
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundBankDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundBankDao_Impl
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao_Impl
import com.evnovel.evnovel.appDatabase.data.catalog.dao.VictorySegmentDurationDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.VictorySegmentDurationDao_Impl
import com.evnovel.evnovel.appDatabase.data.common.dao.ContentMetadataDao
import com.evnovel.evnovel.appDatabase.data.collectionShowcase.dao.CollectionShowcaseDao
import com.evnovel.evnovel.appDatabase.data.collectionShowcase.dao.CollectionShowcaseDao_Impl
import com.evnovel.evnovel.appDatabase.data.common.dao.ContentMetadataDao_Impl
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao_Impl
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryMediaDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryMediaDao_Impl
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao_Impl
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao_Impl
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySoundBankDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySoundBankDao_Impl
import com.evnovel.evnovel.appDatabase.data.playlists.dao.PlaylistDao
import com.evnovel.evnovel.appDatabase.data.playlists.dao.PlaylistDao_Impl
import com.evnovel.evnovel.appDatabase.data.userData.dao.PendingUserDataMigrationDao
import com.evnovel.evnovel.appDatabase.data.userData.dao.PendingUserDataMigrationDao_Impl
import kotlin.reflect.KClass

/**
 * AppDatabase declares one abstract accessor per DAO, and this class answers each with a field
 * backed by Kotlin's lazy. The default lazy mode is synchronized, so two threads that ask for the
 * same DAO at the same moment still get one shared instance. That instance then lives as long as
 * this database object does.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO gets this database instance as its only constructor argument. Building the database
   * constructs none of the 20 DAOs: AnnouncementDao_Impl is created on the first announcementDao()
   * call, and every field below follows the same pattern.
   */
  private val _announcementDao: Lazy<AnnouncementDao> = lazy {
    AnnouncementDao_Impl(this)
  }

  private val _downloadJobDao: Lazy<DownloadJobDao> = lazy {
    DownloadJobDao_Impl(this)
  }

  private val _contentMetadataDao: Lazy<ContentMetadataDao> = lazy {
    ContentMetadataDao_Impl(this)
  }

  private val _sceneCollectionDao: Lazy<SceneCollectionDao> = lazy {
    SceneCollectionDao_Impl(this)
  }

  private val _soundEffectCategoryDao: Lazy<SoundEffectCategoryDao> = lazy {
    SoundEffectCategoryDao_Impl(this)
  }

  private val _sceneDao: Lazy<SceneDao> = lazy {
    SceneDao_Impl(this)
  }

  private val _oneShotSoundEffectDao: Lazy<OneShotSoundEffectDao> = lazy {
    OneShotSoundEffectDao_Impl(this)
  }

  private val _ambienceSoundEffectDao: Lazy<AmbienceSoundEffectDao> = lazy {
    AmbienceSoundEffectDao_Impl(this)
  }

  private val _soundBankDao: Lazy<SoundBankDao> = lazy {
    SoundBankDao_Impl(this)
  }

  private val _mediaDao: Lazy<MediaDao> = lazy {
    MediaDao_Impl(this)
  }

  private val _victorySegmentDurationDao: Lazy<VictorySegmentDurationDao> = lazy {
    VictorySegmentDurationDao_Impl(this)
  }

  private val _catalogDao: Lazy<CatalogDao> = lazy {
    CatalogDao_Impl(this)
  }

  private val _inventoryAmbienceSoundEffectDao: Lazy<InventoryAmbienceSoundEffectDao> = lazy {
    InventoryAmbienceSoundEffectDao_Impl(this)
  }

  private val _inventoryOneShotSoundEffectDao: Lazy<InventoryOneShotSoundEffectDao> = lazy {
    InventoryOneShotSoundEffectDao_Impl(this)
  }

  private val _inventorySoundBankDao: Lazy<InventorySoundBankDao> = lazy {
    InventorySoundBankDao_Impl(this)
  }

  private val _inventoryMediaDao: Lazy<InventoryMediaDao> = lazy {
    InventoryMediaDao_Impl(this)
  }

  private val _inventorySceneDao: Lazy<InventorySceneDao> = lazy {
    InventorySceneDao_Impl(this)
  }

  private val _pendingUserDataMigrationDao: Lazy<PendingUserDataMigrationDao> = lazy {
    PendingUserDataMigrationDao_Impl(this)
  }

  private val _collectionShowcaseDao: Lazy<CollectionShowcaseDao> = lazy {
    CollectionShowcaseDao_Impl(this)
  }

  private val _playlistDao: Lazy<PlaylistDao> = lazy {
    PlaylistDao_Impl(this)
  }

  /**
   * Returns a new delegate on each call. It holds the create, drop, open, migrate and validate
   * steps for version 13.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The 13 is the schema version this delegate creates and validates. It must equal the target
    // of the last auto-migration, 12 to 13, so an upgraded file ends at a version Room accepts.
    // The first hash must be the same string that createAllTables writes into room_master_table.
    // On open, Room compares the stored hash with this one and also accepts the second, legacy
    // hash. If a table definition here changes, the version, both hashes, createAllTables and
    // onValidateSchema have to change together, or existing files fail the open check.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(13,
        "33ae341b067ed8921bec8bf69aec8eb2", "f3331c3bfcee4f48ca1dc718a5140b72") {
      // Runs for a file that has no schema yet. Every statement uses IF NOT EXISTS, so running it
      // over tables that already exist leaves them and their rows untouched. No table declares a
      // foreign key, so the CREATE TABLE statements do not depend on each other's order. Each
      // CREATE INDEX, though, must come after the CREATE TABLE of the table it indexes.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Three columns here lack NOT NULL: description, navigationType and navigationContentId.
        // Their TableInfo.Column entries in onValidateSchema pass false as the not-null flag, and
        // changing only one side makes the check for this table fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AnnouncementEntity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `tag` TEXT NOT NULL, `cardSize` TEXT NOT NULL, `description` TEXT, `publishAt` INTEGER NOT NULL, `navigationType` TEXT, `navigationContentId` TEXT, `isRead` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // downloadSizeBytes is the only column of this table with a DEFAULT. SQLite lets ALTER
        // TABLE ADD COLUMN add a NOT NULL column only when it has a non-null default, and rows
        // that existed before the column was added read that default, here 0. The "0" in the
        // DownloadJobEntity TableInfo has to change together with this clause.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DownloadJobEntity` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL DEFAULT 0, `state` TEXT NOT NULL, `progress` REAL NOT NULL, PRIMARY KEY(`id`))")
        // The version column here is TEXT, while the version columns of the scene, effect, sound
        // bank and media tables are INTEGER. The expected TableInfo repeats TEXT for it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ContentMetadataEntity` (`id` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // This table and SoundEffectCategoryEntity have the same three columns, and so do their
        // two Inventory counterparts. Their sortOrder has no DEFAULT, unlike the sortOrder of the
        // scene and effect tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SceneCollectionEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SoundEffectCategoryEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // SceneEntity carries five defaults. sortOrder defaults to 9223372036854775807, the
        // largest signed 64-bit value, so in an ascending sort on sortOrder a row holding the
        // default comes after a row holding 3 or any other smaller number. featureTags defaults to
        // the quoted literal '[]', hasVocals to 0 and collectionId to ''. featuredSortOrder is the
        // one nullable column, with DEFAULT NULL. The SceneEntity TableInfo repeats every one of
        // these defaults as SQL text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SceneEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `collectionId` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL, `description` TEXT NOT NULL, `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `defaultAmbienceEffects` TEXT NOT NULL, `defaultOneShotEffects` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `setEvents` TEXT NOT NULL, `sceneImageUrl` TEXT NOT NULL, `audioPreviewUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, `hasVocals` INTEGER NOT NULL DEFAULT 0, `featureTags` TEXT NOT NULL DEFAULT '[]', `featuredSortOrder` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))")
        // The composite primary key makes each (sceneId, soundBankId) pair unique, so the table
        // holds at most one row linking a given scene to a given sound bank.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SceneSoundBankCrossRef` (`sceneId` TEXT NOT NULL, `soundBankId` TEXT NOT NULL, PRIMARY KEY(`sceneId`, `soundBankId`))")
        // The primary key index is ordered by sceneId first. It serves lookups by sceneId but not
        // lookups by soundBankId alone, and this non-unique index covers that second direction.
        // onValidateSchema expects the index under exactly this name.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SceneSoundBankCrossRef_soundBankId` ON `SceneSoundBankCrossRef` (`soundBankId`)")
        // Compared with OneShotSoundEffectEntity, this table has startEvent, stopEvent and three
        // level set events in place of tapEvent and tapDurationSeconds. categoryId defaults to ''
        // and sortOrder to the same largest 64-bit value as in SceneEntity.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AmbienceSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `startEvent` TEXT NOT NULL, `stopEvent` TEXT NOT NULL, `level1SetEvent` TEXT NOT NULL, `level2SetEvent` TEXT NOT NULL, `level3SetEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The key spans all three columns in the order ambienceSoundEffectEntityId, sceneId,
        // soundBankEntityId. The same effect can therefore map to different sound banks in
        // different scenes, while each full triple appears only once. No extra index is declared,
        // so only the key's own leading-column order has an index behind it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SoundBankBySceneAndAmbienceEffectCrossRef` (`ambienceSoundEffectEntityId` TEXT NOT NULL, `sceneId` TEXT NOT NULL, `soundBankEntityId` TEXT NOT NULL, PRIMARY KEY(`ambienceSoundEffectEntityId`, `sceneId`, `soundBankEntityId`))")
        // tapDurationSeconds is REAL, SQLite's floating-point storage class, so a fractional value
        // such as 1.5 is stored as it is.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OneShotSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `tapEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `tapDurationSeconds` REAL NOT NULL, `credits` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Same three-part key shape as the ambience cross reference, with the one-shot effect id
        // as the leading column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SoundBankBySceneAndOneShotEffectCrossRef` (`oneShotSoundEffectEntityId` TEXT NOT NULL, `sceneId` TEXT NOT NULL, `soundBankEntityId` TEXT NOT NULL, PRIMARY KEY(`oneShotSoundEffectEntityId`, `sceneId`, `soundBankEntityId`))")
        // sizeBytes exists here and in MediaEntity but not in InventorySoundBankEntity or
        // InventoryMediaEntity, so a size is stored only for the sound banks and media in these
        // non-Inventory tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SoundBankEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `hash` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Links sound banks to media with a (soundBankId, mediaId) key, which allows one row per
        // pair.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SoundBankMediaCrossRef` (`soundBankId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, PRIMARY KEY(`soundBankId`, `mediaId`))")
        // As in SceneSoundBankCrossRef, the key leads with the first column, here soundBankId, so
        // this separate index is what serves lookups by mediaId alone.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SoundBankMediaCrossRef_mediaId` ON `SoundBankMediaCrossRef` (`mediaId`)")
        // Unlike SoundBankEntity, this table has no name column. hash and path are required text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MediaEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `hash` TEXT NOT NULL, `path` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The key column is segmentId rather than id, so the table holds one row per segment, with
        // durationMs as a required INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VictorySegmentDurationEntity` (`segmentId` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, PRIMARY KEY(`segmentId`))")
        // The Inventory tables from here to InventoryMediaEntity mirror the tables above under an
        // Inventory prefix, but several of them lack columns the others have. A change to one side
        // does not carry over to the other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySceneCollectionEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySoundEffectCategoryEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Differs from SceneEntity: the effect columns are configuredAmbienceEffects and
        // configuredOneShotEffects instead of defaultAmbienceEffects and defaultOneShotEffects.
        // The table has no isFeatured, audioPreviewUrl, credits, featureTags or featuredSortOrder.
        // collectionId, sortOrder and hasVocals keep the same defaults as in SceneEntity.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySceneEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `collectionId` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL, `description` TEXT NOT NULL, `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `configuredAmbienceEffects` TEXT NOT NULL, `configuredOneShotEffects` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `setEvents` TEXT NOT NULL, `sceneImageUrl` TEXT NOT NULL, `hasVocals` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySceneSoundBankCrossRef` (`sceneId` TEXT NOT NULL, `soundBankId` TEXT NOT NULL, PRIMARY KEY(`sceneId`, `soundBankId`))")
        // Same key and extra soundBankId index as SceneSoundBankCrossRef. The index needs its own
        // name because SQLite index names must be unique across the whole file, not just within
        // one table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_InventorySceneSoundBankCrossRef_soundBankId` ON `InventorySceneSoundBankCrossRef` (`soundBankId`)")
        // Same columns as AmbienceSoundEffectEntity except credits, which this table lacks.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventoryAmbienceSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `startEvent` TEXT NOT NULL, `stopEvent` TEXT NOT NULL, `level1SetEvent` TEXT NOT NULL, `level2SetEvent` TEXT NOT NULL, `level3SetEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySoundBankBySceneAndAmbienceEffectCrossRef` (`ambienceSoundEffectEntityId` TEXT NOT NULL, `sceneId` TEXT NOT NULL, `soundBankEntityId` TEXT NOT NULL, PRIMARY KEY(`ambienceSoundEffectEntityId`, `sceneId`, `soundBankEntityId`))")
        // Same columns as OneShotSoundEffectEntity except credits, which this table lacks.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventoryOneShotSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `tapEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `tapDurationSeconds` REAL NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySoundBankBySceneAndOneShotEffectCrossRef` (`oneShotSoundEffectEntityId` TEXT NOT NULL, `sceneId` TEXT NOT NULL, `soundBankEntityId` TEXT NOT NULL, PRIMARY KEY(`oneShotSoundEffectEntityId`, `sceneId`, `soundBankEntityId`))")
        // Same as SoundBankEntity without the sizeBytes column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySoundBankEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `hash` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySoundBankMediaCrossRef` (`soundBankId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, PRIMARY KEY(`soundBankId`, `mediaId`))")
        // The index name carries the Inventory prefix for the same reason as the other Inventory
        // index: index names share one namespace per file.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_InventorySoundBankMediaCrossRef_mediaId` ON `InventorySoundBankMediaCrossRef` (`mediaId`)")
        // Same as MediaEntity without the sizeBytes column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventoryMediaEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `hash` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The only table with a numeric key. AUTOINCREMENT makes SQLite hand out ids that are
        // never reused, tracking the highest one ever issued in its sqlite_sequence table. If ids
        // 1, 2 and 3 are inserted and 3 is deleted, the next insert gets 4, not 3. The table name
        // is lower case with underscores, and every other list in this class uses that same
        // spelling.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_user_data_migration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceUid` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `serializedData` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        // imageUrl and releasedOn may be null; position and description may not.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionShowcaseEntryEntity` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `imageUrl` TEXT, `description` TEXT NOT NULL, `releasedOn` TEXT, PRIMARY KEY(`id`))")
        // sceneIds, effectIds and foldedChapterIds are stored as TEXT beside body and its
        // bodyVersion, and chapterCount and savedSnapshotCount are INTEGER. sourceId, lastPlayedAt
        // and lastPlayedEntryId are the only nullable columns. Every other column is NOT NULL with
        // no default, so every insert has to supply a value for it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sourceId` TEXT, `createdAt` INTEGER NOT NULL, `lastModifiedAt` INTEGER NOT NULL, `lastPlayedAt` INTEGER, `lastPlayedEntryId` TEXT, `body` TEXT NOT NULL, `bodyVersion` INTEGER NOT NULL, `sceneIds` TEXT NOT NULL, `effectIds` TEXT NOT NULL, `foldedChapterIds` TEXT NOT NULL, `chapterCount` INTEGER NOT NULL, `savedSnapshotCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Room keeps the schema identity in this table. It is created here but is not one of the
        // 29 entity tables, so dropAllTables leaves it in place and createInvalidationTracker does
        // not watch it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Because the id is fixed, INSERT OR REPLACE overwrites the single row instead of adding
        // another. Running createAllTables a second time still leaves exactly one stored hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33ae341b067ed8921bec8bf69aec8eb2')")
      }

      // Drops each of the 29 entity tables. IF EXISTS means a table that is not present does not
      // stop the remaining drops. SQLite removes a table's indices together with the table, so the
      // four CREATE INDEX statements need no matching DROP. room_master_table is not dropped here,
      // and the next createAllTables overwrites its row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `AnnouncementEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `DownloadJobEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ContentMetadataEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `SceneCollectionEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `SoundEffectCategoryEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `SceneEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `SceneSoundBankCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `AmbienceSoundEffectEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `SoundBankBySceneAndAmbienceEffectCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `OneShotSoundEffectEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `SoundBankBySceneAndOneShotEffectCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `SoundBankEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `SoundBankMediaCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `MediaEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `VictorySegmentDurationEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `InventorySceneCollectionEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `InventorySoundEffectCategoryEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `InventorySceneEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `InventorySceneSoundBankCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `InventoryAmbienceSoundEffectEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `InventorySoundBankBySceneAndAmbienceEffectCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `InventoryOneShotSoundEffectEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `InventorySoundBankBySceneAndOneShotEffectCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `InventorySoundBankEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `InventorySoundBankMediaCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `InventoryMediaEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `pending_user_data_migration`")
        connection.execSQL("DROP TABLE IF EXISTS `CollectionShowcaseEntryEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `playlist`")
      }

      // Nothing runs after the tables are created, so a new file starts with every entity table
      // empty and only the identity row in room_master_table.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs each time the file is opened, after any creation or migration has finished.
      public override fun onOpen(connection: SQLiteConnection) {
        // Hands the open connection to the tracker built in createInvalidationTracker, so that
        // writes to the 29 listed tables can be reported to its observers.
        internalInitInvalidationTracker(connection)
      }

      // Runs before the first migration step.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // The shadow-table map passed to InvalidationTracker is empty, so the version 13 schema
        // itself declares no full-text tables for such triggers to belong to.
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after the migration steps. Whether the migrated file matches version 13 is
      // decided by onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected shape of each of the 29 tables in turn and compares it with what the
      // file holds. It returns on the first mismatch, so only one table is reported per failure.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each block follows the same steps: list the expected columns, then the expected foreign
        // keys and indices, wrap them in a TableInfo, read the real table with read, and compare
        // the two. TableInfo.Column takes the name, the declared type, the not-null flag, the
        // column's position in the primary key (0 when it is not part of the key), the default as
        // SQL text or null, and the origin marker.
        val _columnsAnnouncementEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The 1 marks id as the first primary key column, and here the only one.
        _columnsAnnouncementEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncementEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncementEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncementEntity.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncementEntity.put("cardSize", TableInfo.Column("cardSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // false here matches the missing NOT NULL on description in createAllTables.
        _columnsAnnouncementEntity.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncementEntity.put("publishAt", TableInfo.Column("publishAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncementEntity.put("navigationType", TableInfo.Column("navigationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncementEntity.put("navigationContentId", TableInfo.Column("navigationContentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncementEntity.put("isRead", TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No table in this schema declares a foreign key, so every foreign-key set stays empty. A
        // foreign key read from the file would therefore make the comparison fail.
        val _foreignKeysAnnouncementEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAnnouncementEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAnnouncementEntity: TableInfo = TableInfo("AnnouncementEntity", _columnsAnnouncementEntity, _foreignKeysAnnouncementEntity, _indicesAnnouncementEntity)
        // read loads the columns, foreign keys and indices that the file actually holds for this
        // table. A table absent from the file yields no columns, which cannot equal the expected
        // description.
        val _existingAnnouncementEntity: TableInfo = read(connection, "AnnouncementEntity")
        // The two descriptions are compared as a whole. An extra or missing column, a changed
        // not-null flag or a moved primary key position each count as a mismatch.
        if (!_infoAnnouncementEntity.equals(_existingAnnouncementEntity)) {
          // false makes Room reject the file. trimMargin strips everything up to each leading |,
          // so the message reads as follows: the table name with its entity class in parentheses,
          // a line " Expected:", the expected description, a blank line, " Found:", and the
          // description read from the file.
          return RoomOpenDelegate.ValidationResult(false, """
              |AnnouncementEntity(com.evnovel.evnovel.appDatabase.data.announcements.entity.AnnouncementEntity).
              | Expected:
              |""".trimMargin() + _infoAnnouncementEntity + """
              |
              | Found:
              |""".trimMargin() + _existingAnnouncementEntity)
        }
        val _columnsDownloadJobEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownloadJobEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadJobEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadJobEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadJobEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // "0" is the default as SQL text, mirroring DEFAULT 0 on downloadSizeBytes in
        // createAllTables. Change both together.
        _columnsDownloadJobEntity.put("downloadSizeBytes", TableInfo.Column("downloadSizeBytes", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadJobEntity.put("state", TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // REAL here has to match the REAL storage declared for progress in createAllTables.
        _columnsDownloadJobEntity.put("progress", TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadJobEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDownloadJobEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDownloadJobEntity: TableInfo = TableInfo("DownloadJobEntity", _columnsDownloadJobEntity, _foreignKeysDownloadJobEntity, _indicesDownloadJobEntity)
        val _existingDownloadJobEntity: TableInfo = read(connection, "DownloadJobEntity")
        if (!_infoDownloadJobEntity.equals(_existingDownloadJobEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DownloadJobEntity(com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.DownloadJobEntity).
              | Expected:
              |""".trimMargin() + _infoDownloadJobEntity + """
              |
              | Found:
              |""".trimMargin() + _existingDownloadJobEntity)
        }
        val _columnsContentMetadataEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentMetadataEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // TEXT, unlike the INTEGER version columns checked in the scene, effect, sound bank and
        // media blocks.
        _columnsContentMetadataEntity.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentMetadataEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContentMetadataEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContentMetadataEntity: TableInfo = TableInfo("ContentMetadataEntity", _columnsContentMetadataEntity, _foreignKeysContentMetadataEntity, _indicesContentMetadataEntity)
        val _existingContentMetadataEntity: TableInfo = read(connection, "ContentMetadataEntity")
        if (!_infoContentMetadataEntity.equals(_existingContentMetadataEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ContentMetadataEntity(com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity).
              | Expected:
              |""".trimMargin() + _infoContentMetadataEntity + """
              |
              | Found:
              |""".trimMargin() + _existingContentMetadataEntity)
        }
        // This block and the SoundEffectCategoryEntity block that follows check identical column
        // lists under different table names.
        val _columnsSceneCollectionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSceneCollectionEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneCollectionEntity.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneCollectionEntity.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSceneCollectionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSceneCollectionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSceneCollectionEntity: TableInfo = TableInfo("SceneCollectionEntity", _columnsSceneCollectionEntity, _foreignKeysSceneCollectionEntity, _indicesSceneCollectionEntity)
        val _existingSceneCollectionEntity: TableInfo = read(connection, "SceneCollectionEntity")
        if (!_infoSceneCollectionEntity.equals(_existingSceneCollectionEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SceneCollectionEntity(com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneCollectionEntity).
              | Expected:
              |""".trimMargin() + _infoSceneCollectionEntity + """
              |
              | Found:
              |""".trimMargin() + _existingSceneCollectionEntity)
        }
        val _columnsSoundEffectCategoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSoundEffectCategoryEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSoundEffectCategoryEntity.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSoundEffectCategoryEntity.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSoundEffectCategoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSoundEffectCategoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSoundEffectCategoryEntity: TableInfo = TableInfo("SoundEffectCategoryEntity", _columnsSoundEffectCategoryEntity, _foreignKeysSoundEffectCategoryEntity, _indicesSoundEffectCategoryEntity)
        val _existingSoundEffectCategoryEntity: TableInfo = read(connection, "SoundEffectCategoryEntity")
        if (!_infoSoundEffectCategoryEntity.equals(_existingSoundEffectCategoryEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SoundEffectCategoryEntity(com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoSoundEffectCategoryEntity + """
              |
              | Found:
              |""".trimMargin() + _existingSoundEffectCategoryEntity)
        }
        val _columnsSceneEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSceneEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("lastModified", TableInfo.Column("lastModified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("isPremium", TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // isFeatured exists only in SceneEntity. The InventorySceneEntity block has no entry for
        // it.
        _columnsSceneEntity.put("isFeatured", TableInfo.Column("isFeatured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Defaults are given as the literal text of the DEFAULT clause, quotes included, so "''"
        // stands for the clause DEFAULT ''.
        _columnsSceneEntity.put("collectionId", TableInfo.Column("collectionId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("searchTerms", TableInfo.Column("searchTerms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("defaultAmbienceEffects", TableInfo.Column("defaultAmbienceEffects", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("defaultOneShotEffects", TableInfo.Column("defaultOneShotEffects", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is the number written as text, with the same digits as in the CREATE TABLE
        // statement.
        _columnsSceneEntity.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, "9223372036854775807", TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("setEvents", TableInfo.Column("setEvents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("sceneImageUrl", TableInfo.Column("sceneImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("audioPreviewUrl", TableInfo.Column("audioPreviewUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("credits", TableInfo.Column("credits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneEntity.put("hasVocals", TableInfo.Column("hasVocals", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // "'[]'" keeps its inner single quotes, because the DEFAULT clause holds the quoted
        // literal '[]'.
        _columnsSceneEntity.put("featureTags", TableInfo.Column("featureTags", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        // false as the not-null flag, with "NULL" as the default text, mirrors `featuredSortOrder`
        // INTEGER DEFAULT NULL. It is the only nullable column in SceneEntity.
        _columnsSceneEntity.put("featuredSortOrder", TableInfo.Column("featuredSortOrder", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSceneEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSceneEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSceneEntity: TableInfo = TableInfo("SceneEntity", _columnsSceneEntity, _foreignKeysSceneEntity, _indicesSceneEntity)
        val _existingSceneEntity: TableInfo = read(connection, "SceneEntity")
        if (!_infoSceneEntity.equals(_existingSceneEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SceneEntity(com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneEntity).
              | Expected:
              |""".trimMargin() + _infoSceneEntity + """
              |
              | Found:
              |""".trimMargin() + _existingSceneEntity)
        }
        val _columnsSceneSoundBankCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Positions 1 and 2 give the key order (sceneId, soundBankId) from PRIMARY KEY(`sceneId`,
        // `soundBankId`). Swapping the two numbers would describe a different key, and the
        // comparison would fail.
        _columnsSceneSoundBankCrossRef.put("sceneId", TableInfo.Column("sceneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSceneSoundBankCrossRef.put("soundBankId", TableInfo.Column("soundBankId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSceneSoundBankCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSceneSoundBankCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are the name, false for a non-unique index, the indexed columns and
        // their sort orders. The entry must match the CREATE INDEX statement for this table by
        // name and by column.
        _indicesSceneSoundBankCrossRef.add(TableInfo.Index("index_SceneSoundBankCrossRef_soundBankId", false, listOf("soundBankId"), listOf("ASC")))
        val _infoSceneSoundBankCrossRef: TableInfo = TableInfo("SceneSoundBankCrossRef", _columnsSceneSoundBankCrossRef, _foreignKeysSceneSoundBankCrossRef, _indicesSceneSoundBankCrossRef)
        val _existingSceneSoundBankCrossRef: TableInfo = read(connection, "SceneSoundBankCrossRef")
        if (!_infoSceneSoundBankCrossRef.equals(_existingSceneSoundBankCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SceneSoundBankCrossRef(com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneSoundBankCrossRef).
              | Expected:
              |""".trimMargin() + _infoSceneSoundBankCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingSceneSoundBankCrossRef)
        }
        val _columnsAmbienceSoundEffectEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAmbienceSoundEffectEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("lastModified", TableInfo.Column("lastModified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("isPremium", TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // categoryId carries the quoted empty default "''", as does every other categoryId column
        // in the effect tables.
        _columnsAmbienceSoundEffectEntity.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("searchTerms", TableInfo.Column("searchTerms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, "9223372036854775807", TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("startEvent", TableInfo.Column("startEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("stopEvent", TableInfo.Column("stopEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("level1SetEvent", TableInfo.Column("level1SetEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("level2SetEvent", TableInfo.Column("level2SetEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("level3SetEvent", TableInfo.Column("level3SetEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmbienceSoundEffectEntity.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // credits appears here and in OneShotSoundEffectEntity but in neither Inventory effect
        // table.
        _columnsAmbienceSoundEffectEntity.put("credits", TableInfo.Column("credits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAmbienceSoundEffectEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAmbienceSoundEffectEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAmbienceSoundEffectEntity: TableInfo = TableInfo("AmbienceSoundEffectEntity", _columnsAmbienceSoundEffectEntity, _foreignKeysAmbienceSoundEffectEntity, _indicesAmbienceSoundEffectEntity)
        val _existingAmbienceSoundEffectEntity: TableInfo = read(connection, "AmbienceSoundEffectEntity")
        if (!_infoAmbienceSoundEffectEntity.equals(_existingAmbienceSoundEffectEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |AmbienceSoundEffectEntity(com.evnovel.evnovel.appDatabase.data.catalog.entity.AmbienceSoundEffectEntity).
              | Expected:
              |""".trimMargin() + _infoAmbienceSoundEffectEntity + """
              |
              | Found:
              |""".trimMargin() + _existingAmbienceSoundEffectEntity)
        }
        val _columnsSoundBankBySceneAndAmbienceEffectCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Positions 1, 2 and 3 follow the column order inside PRIMARY KEY, so
        // ambienceSoundEffectEntityId leads the key, then sceneId, then soundBankEntityId.
        _columnsSoundBankBySceneAndAmbienceEffectCrossRef.put("ambienceSoundEffectEntityId", TableInfo.Column("ambienceSoundEffectEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSoundBankBySceneAndAmbienceEffectCrossRef.put("sceneId", TableInfo.Column("sceneId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSoundBankBySceneAndAmbienceEffectCrossRef.put("soundBankEntityId", TableInfo.Column("soundBankEntityId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSoundBankBySceneAndAmbienceEffectCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSoundBankBySceneAndAmbienceEffectCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSoundBankBySceneAndAmbienceEffectCrossRef: TableInfo = TableInfo("SoundBankBySceneAndAmbienceEffectCrossRef", _columnsSoundBankBySceneAndAmbienceEffectCrossRef, _foreignKeysSoundBankBySceneAndAmbienceEffectCrossRef, _indicesSoundBankBySceneAndAmbienceEffectCrossRef)
        val _existingSoundBankBySceneAndAmbienceEffectCrossRef: TableInfo = read(connection, "SoundBankBySceneAndAmbienceEffectCrossRef")
        if (!_infoSoundBankBySceneAndAmbienceEffectCrossRef.equals(_existingSoundBankBySceneAndAmbienceEffectCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SoundBankBySceneAndAmbienceEffectCrossRef(com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndAmbienceEffectCrossRef).
              | Expected:
              |""".trimMargin() + _infoSoundBankBySceneAndAmbienceEffectCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingSoundBankBySceneAndAmbienceEffectCrossRef)
        }
        val _columnsOneShotSoundEffectEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOneShotSoundEffectEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOneShotSoundEffectEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOneShotSoundEffectEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOneShotSoundEffectEntity.put("lastModified", TableInfo.Column("lastModified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOneShotSoundEffectEntity.put("isPremium", TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOneShotSoundEffectEntity.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsOneShotSoundEffectEntity.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOneShotSoundEffectEntity.put("searchTerms", TableInfo.Column("searchTerms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOneShotSoundEffectEntity.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, "9223372036854775807", TableInfo.CREATED_FROM_ENTITY))
        _columnsOneShotSoundEffectEntity.put("tapEvent", TableInfo.Column("tapEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOneShotSoundEffectEntity.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The REAL columns in the whole schema are progress in DownloadJobEntity and
        // tapDurationSeconds in this table and in its Inventory counterpart.
        _columnsOneShotSoundEffectEntity.put("tapDurationSeconds", TableInfo.Column("tapDurationSeconds", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOneShotSoundEffectEntity.put("credits", TableInfo.Column("credits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOneShotSoundEffectEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOneShotSoundEffectEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOneShotSoundEffectEntity: TableInfo = TableInfo("OneShotSoundEffectEntity", _columnsOneShotSoundEffectEntity, _foreignKeysOneShotSoundEffectEntity, _indicesOneShotSoundEffectEntity)
        val _existingOneShotSoundEffectEntity: TableInfo = read(connection, "OneShotSoundEffectEntity")
        if (!_infoOneShotSoundEffectEntity.equals(_existingOneShotSoundEffectEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |OneShotSoundEffectEntity(com.evnovel.evnovel.appDatabase.data.catalog.entity.OneShotSoundEffectEntity).
              | Expected:
              |""".trimMargin() + _infoOneShotSoundEffectEntity + """
              |
              | Found:
              |""".trimMargin() + _existingOneShotSoundEffectEntity)
        }
        val _columnsSoundBankBySceneAndOneShotEffectCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSoundBankBySceneAndOneShotEffectCrossRef.put("oneShotSoundEffectEntityId", TableInfo.Column("oneShotSoundEffectEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSoundBankBySceneAndOneShotEffectCrossRef.put("sceneId", TableInfo.Column("sceneId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSoundBankBySceneAndOneShotEffectCrossRef.put("soundBankEntityId", TableInfo.Column("soundBankEntityId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSoundBankBySceneAndOneShotEffectCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSoundBankBySceneAndOneShotEffectCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSoundBankBySceneAndOneShotEffectCrossRef: TableInfo = TableInfo("SoundBankBySceneAndOneShotEffectCrossRef", _columnsSoundBankBySceneAndOneShotEffectCrossRef, _foreignKeysSoundBankBySceneAndOneShotEffectCrossRef, _indicesSoundBankBySceneAndOneShotEffectCrossRef)
        val _existingSoundBankBySceneAndOneShotEffectCrossRef: TableInfo = read(connection, "SoundBankBySceneAndOneShotEffectCrossRef")
        if (!_infoSoundBankBySceneAndOneShotEffectCrossRef.equals(_existingSoundBankBySceneAndOneShotEffectCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SoundBankBySceneAndOneShotEffectCrossRef(com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndOneShotEffectCrossRef).
              | Expected:
              |""".trimMargin() + _infoSoundBankBySceneAndOneShotEffectCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingSoundBankBySceneAndOneShotEffectCrossRef)
        }
        val _columnsSoundBankEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSoundBankEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSoundBankEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSoundBankEntity.put("hash", TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSoundBankEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSoundBankEntity.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Present here and in MediaEntity. The Inventory sound bank and media blocks have no
        // sizeBytes entry.
        _columnsSoundBankEntity.put("sizeBytes", TableInfo.Column("sizeBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSoundBankEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSoundBankEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSoundBankEntity: TableInfo = TableInfo("SoundBankEntity", _columnsSoundBankEntity, _foreignKeysSoundBankEntity, _indicesSoundBankEntity)
        val _existingSoundBankEntity: TableInfo = read(connection, "SoundBankEntity")
        if (!_infoSoundBankEntity.equals(_existingSoundBankEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SoundBankEntity(com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankEntity).
              | Expected:
              |""".trimMargin() + _infoSoundBankEntity + """
              |
              | Found:
              |""".trimMargin() + _existingSoundBankEntity)
        }
        val _columnsSoundBankMediaCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSoundBankMediaCrossRef.put("soundBankId", TableInfo.Column("soundBankId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSoundBankMediaCrossRef.put("mediaId", TableInfo.Column("mediaId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSoundBankMediaCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSoundBankMediaCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index on mediaId, mirroring the CREATE INDEX for SoundBankMediaCrossRef.
        _indicesSoundBankMediaCrossRef.add(TableInfo.Index("index_SoundBankMediaCrossRef_mediaId", false, listOf("mediaId"), listOf("ASC")))
        val _infoSoundBankMediaCrossRef: TableInfo = TableInfo("SoundBankMediaCrossRef", _columnsSoundBankMediaCrossRef, _foreignKeysSoundBankMediaCrossRef, _indicesSoundBankMediaCrossRef)
        val _existingSoundBankMediaCrossRef: TableInfo = read(connection, "SoundBankMediaCrossRef")
        if (!_infoSoundBankMediaCrossRef.equals(_existingSoundBankMediaCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SoundBankMediaCrossRef(com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankMediaCrossRef).
              | Expected:
              |""".trimMargin() + _infoSoundBankMediaCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingSoundBankMediaCrossRef)
        }
        val _columnsMediaEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMediaEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("hash", TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("sizeBytes", TableInfo.Column("sizeBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMediaEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMediaEntity: TableInfo = TableInfo("MediaEntity", _columnsMediaEntity, _foreignKeysMediaEntity, _indicesMediaEntity)
        val _existingMediaEntity: TableInfo = read(connection, "MediaEntity")
        if (!_infoMediaEntity.equals(_existingMediaEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |MediaEntity(com.evnovel.evnovel.appDatabase.data.catalog.entity.MediaEntity).
              | Expected:
              |""".trimMargin() + _infoMediaEntity + """
              |
              | Found:
              |""".trimMargin() + _existingMediaEntity)
        }
        val _columnsVictorySegmentDurationEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // segmentId is this table's only key column, so position 1 sits on segmentId and there is
        // no id column.
        _columnsVictorySegmentDurationEntity.put("segmentId", TableInfo.Column("segmentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVictorySegmentDurationEntity.put("durationMs", TableInfo.Column("durationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVictorySegmentDurationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVictorySegmentDurationEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVictorySegmentDurationEntity: TableInfo = TableInfo("VictorySegmentDurationEntity", _columnsVictorySegmentDurationEntity, _foreignKeysVictorySegmentDurationEntity, _indicesVictorySegmentDurationEntity)
        val _existingVictorySegmentDurationEntity: TableInfo = read(connection, "VictorySegmentDurationEntity")
        if (!_infoVictorySegmentDurationEntity.equals(_existingVictorySegmentDurationEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |VictorySegmentDurationEntity(com.evnovel.evnovel.appDatabase.data.catalog.entity.VictorySegmentDurationEntity).
              | Expected:
              |""".trimMargin() + _infoVictorySegmentDurationEntity + """
              |
              | Found:
              |""".trimMargin() + _existingVictorySegmentDurationEntity)
        }
        // The checks for the Inventory tables start here. Each block repeats the pattern above
        // with the Inventory table's own column list.
        val _columnsInventorySceneCollectionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInventorySceneCollectionEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneCollectionEntity.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneCollectionEntity.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInventorySceneCollectionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventorySceneCollectionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInventorySceneCollectionEntity: TableInfo = TableInfo("InventorySceneCollectionEntity", _columnsInventorySceneCollectionEntity, _foreignKeysInventorySceneCollectionEntity, _indicesInventorySceneCollectionEntity)
        val _existingInventorySceneCollectionEntity: TableInfo = read(connection, "InventorySceneCollectionEntity")
        if (!_infoInventorySceneCollectionEntity.equals(_existingInventorySceneCollectionEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InventorySceneCollectionEntity(com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneCollectionEntity).
              | Expected:
              |""".trimMargin() + _infoInventorySceneCollectionEntity + """
              |
              | Found:
              |""".trimMargin() + _existingInventorySceneCollectionEntity)
        }
        val _columnsInventorySoundEffectCategoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInventorySoundEffectCategoryEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySoundEffectCategoryEntity.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySoundEffectCategoryEntity.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInventorySoundEffectCategoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventorySoundEffectCategoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInventorySoundEffectCategoryEntity: TableInfo = TableInfo("InventorySoundEffectCategoryEntity", _columnsInventorySoundEffectCategoryEntity, _foreignKeysInventorySoundEffectCategoryEntity, _indicesInventorySoundEffectCategoryEntity)
        val _existingInventorySoundEffectCategoryEntity: TableInfo = read(connection, "InventorySoundEffectCategoryEntity")
        if (!_infoInventorySoundEffectCategoryEntity.equals(_existingInventorySoundEffectCategoryEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InventorySoundEffectCategoryEntity(com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundEffectCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoInventorySoundEffectCategoryEntity + """
              |
              | Found:
              |""".trimMargin() + _existingInventorySoundEffectCategoryEntity)
        }
        val _columnsInventorySceneEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInventorySceneEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("lastModified", TableInfo.Column("lastModified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("isPremium", TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("collectionId", TableInfo.Column("collectionId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("searchTerms", TableInfo.Column("searchTerms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The configured effect columns take the place of the default effect columns checked for
        // SceneEntity.
        _columnsInventorySceneEntity.put("configuredAmbienceEffects", TableInfo.Column("configuredAmbienceEffects", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("configuredOneShotEffects", TableInfo.Column("configuredOneShotEffects", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, "9223372036854775807", TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("setEvents", TableInfo.Column("setEvents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneEntity.put("sceneImageUrl", TableInfo.Column("sceneImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // hasVocals keeps the same "0" default as in SceneEntity.
        _columnsInventorySceneEntity.put("hasVocals", TableInfo.Column("hasVocals", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInventorySceneEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventorySceneEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInventorySceneEntity: TableInfo = TableInfo("InventorySceneEntity", _columnsInventorySceneEntity, _foreignKeysInventorySceneEntity, _indicesInventorySceneEntity)
        val _existingInventorySceneEntity: TableInfo = read(connection, "InventorySceneEntity")
        if (!_infoInventorySceneEntity.equals(_existingInventorySceneEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InventorySceneEntity(com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneEntity).
              | Expected:
              |""".trimMargin() + _infoInventorySceneEntity + """
              |
              | Found:
              |""".trimMargin() + _existingInventorySceneEntity)
        }
        val _columnsInventorySceneSoundBankCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInventorySceneSoundBankCrossRef.put("sceneId", TableInfo.Column("sceneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySceneSoundBankCrossRef.put("soundBankId", TableInfo.Column("soundBankId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInventorySceneSoundBankCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventorySceneSoundBankCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected name is the Inventory index name. read returns each index under the name
        // stored in the file, so the catalog-side name here would not match.
        _indicesInventorySceneSoundBankCrossRef.add(TableInfo.Index("index_InventorySceneSoundBankCrossRef_soundBankId", false, listOf("soundBankId"), listOf("ASC")))
        val _infoInventorySceneSoundBankCrossRef: TableInfo = TableInfo("InventorySceneSoundBankCrossRef", _columnsInventorySceneSoundBankCrossRef, _foreignKeysInventorySceneSoundBankCrossRef, _indicesInventorySceneSoundBankCrossRef)
        val _existingInventorySceneSoundBankCrossRef: TableInfo = read(connection, "InventorySceneSoundBankCrossRef")
        if (!_infoInventorySceneSoundBankCrossRef.equals(_existingInventorySceneSoundBankCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InventorySceneSoundBankCrossRef(com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneSoundBankCrossRef).
              | Expected:
              |""".trimMargin() + _infoInventorySceneSoundBankCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingInventorySceneSoundBankCrossRef)
        }
        // No credits entry, matching the InventoryAmbienceSoundEffectEntity CREATE TABLE.
        val _columnsInventoryAmbienceSoundEffectEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInventoryAmbienceSoundEffectEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("lastModified", TableInfo.Column("lastModified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("isPremium", TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("searchTerms", TableInfo.Column("searchTerms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, "9223372036854775807", TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("startEvent", TableInfo.Column("startEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("stopEvent", TableInfo.Column("stopEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("level1SetEvent", TableInfo.Column("level1SetEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("level2SetEvent", TableInfo.Column("level2SetEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("level3SetEvent", TableInfo.Column("level3SetEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryAmbienceSoundEffectEntity.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInventoryAmbienceSoundEffectEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventoryAmbienceSoundEffectEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInventoryAmbienceSoundEffectEntity: TableInfo = TableInfo("InventoryAmbienceSoundEffectEntity", _columnsInventoryAmbienceSoundEffectEntity, _foreignKeysInventoryAmbienceSoundEffectEntity, _indicesInventoryAmbienceSoundEffectEntity)
        val _existingInventoryAmbienceSoundEffectEntity: TableInfo = read(connection, "InventoryAmbienceSoundEffectEntity")
        if (!_infoInventoryAmbienceSoundEffectEntity.equals(_existingInventoryAmbienceSoundEffectEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InventoryAmbienceSoundEffectEntity(com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectEntity).
              | Expected:
              |""".trimMargin() + _infoInventoryAmbienceSoundEffectEntity + """
              |
              | Found:
              |""".trimMargin() + _existingInventoryAmbienceSoundEffectEntity)
        }
        val _columnsInventorySoundBankBySceneAndAmbienceEffectCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInventorySoundBankBySceneAndAmbienceEffectCrossRef.put("ambienceSoundEffectEntityId", TableInfo.Column("ambienceSoundEffectEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySoundBankBySceneAndAmbienceEffectCrossRef.put("sceneId", TableInfo.Column("sceneId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySoundBankBySceneAndAmbienceEffectCrossRef.put("soundBankEntityId", TableInfo.Column("soundBankEntityId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInventorySoundBankBySceneAndAmbienceEffectCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventorySoundBankBySceneAndAmbienceEffectCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInventorySoundBankBySceneAndAmbienceEffectCrossRef: TableInfo = TableInfo("InventorySoundBankBySceneAndAmbienceEffectCrossRef", _columnsInventorySoundBankBySceneAndAmbienceEffectCrossRef, _foreignKeysInventorySoundBankBySceneAndAmbienceEffectCrossRef, _indicesInventorySoundBankBySceneAndAmbienceEffectCrossRef)
        val _existingInventorySoundBankBySceneAndAmbienceEffectCrossRef: TableInfo = read(connection, "InventorySoundBankBySceneAndAmbienceEffectCrossRef")
        if (!_infoInventorySoundBankBySceneAndAmbienceEffectCrossRef.equals(_existingInventorySoundBankBySceneAndAmbienceEffectCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InventorySoundBankBySceneAndAmbienceEffectCrossRef(com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndAmbienceEffectCrossRef).
              | Expected:
              |""".trimMargin() + _infoInventorySoundBankBySceneAndAmbienceEffectCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingInventorySoundBankBySceneAndAmbienceEffectCrossRef)
        }
        // No credits entry, matching the InventoryOneShotSoundEffectEntity CREATE TABLE.
        val _columnsInventoryOneShotSoundEffectEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInventoryOneShotSoundEffectEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryOneShotSoundEffectEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryOneShotSoundEffectEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryOneShotSoundEffectEntity.put("lastModified", TableInfo.Column("lastModified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryOneShotSoundEffectEntity.put("isPremium", TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryOneShotSoundEffectEntity.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryOneShotSoundEffectEntity.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryOneShotSoundEffectEntity.put("searchTerms", TableInfo.Column("searchTerms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryOneShotSoundEffectEntity.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, "9223372036854775807", TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryOneShotSoundEffectEntity.put("tapEvent", TableInfo.Column("tapEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryOneShotSoundEffectEntity.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryOneShotSoundEffectEntity.put("tapDurationSeconds", TableInfo.Column("tapDurationSeconds", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInventoryOneShotSoundEffectEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventoryOneShotSoundEffectEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInventoryOneShotSoundEffectEntity: TableInfo = TableInfo("InventoryOneShotSoundEffectEntity", _columnsInventoryOneShotSoundEffectEntity, _foreignKeysInventoryOneShotSoundEffectEntity, _indicesInventoryOneShotSoundEffectEntity)
        val _existingInventoryOneShotSoundEffectEntity: TableInfo = read(connection, "InventoryOneShotSoundEffectEntity")
        if (!_infoInventoryOneShotSoundEffectEntity.equals(_existingInventoryOneShotSoundEffectEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InventoryOneShotSoundEffectEntity(com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectEntity).
              | Expected:
              |""".trimMargin() + _infoInventoryOneShotSoundEffectEntity + """
              |
              | Found:
              |""".trimMargin() + _existingInventoryOneShotSoundEffectEntity)
        }
        val _columnsInventorySoundBankBySceneAndOneShotEffectCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInventorySoundBankBySceneAndOneShotEffectCrossRef.put("oneShotSoundEffectEntityId", TableInfo.Column("oneShotSoundEffectEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySoundBankBySceneAndOneShotEffectCrossRef.put("sceneId", TableInfo.Column("sceneId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySoundBankBySceneAndOneShotEffectCrossRef.put("soundBankEntityId", TableInfo.Column("soundBankEntityId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInventorySoundBankBySceneAndOneShotEffectCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventorySoundBankBySceneAndOneShotEffectCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInventorySoundBankBySceneAndOneShotEffectCrossRef: TableInfo = TableInfo("InventorySoundBankBySceneAndOneShotEffectCrossRef", _columnsInventorySoundBankBySceneAndOneShotEffectCrossRef, _foreignKeysInventorySoundBankBySceneAndOneShotEffectCrossRef, _indicesInventorySoundBankBySceneAndOneShotEffectCrossRef)
        val _existingInventorySoundBankBySceneAndOneShotEffectCrossRef: TableInfo = read(connection, "InventorySoundBankBySceneAndOneShotEffectCrossRef")
        if (!_infoInventorySoundBankBySceneAndOneShotEffectCrossRef.equals(_existingInventorySoundBankBySceneAndOneShotEffectCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InventorySoundBankBySceneAndOneShotEffectCrossRef(com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndOneShotEffectCrossRef).
              | Expected:
              |""".trimMargin() + _infoInventorySoundBankBySceneAndOneShotEffectCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingInventorySoundBankBySceneAndOneShotEffectCrossRef)
        }
        // Five columns with id as the key, and no sizeBytes, unlike the SoundBankEntity block.
        val _columnsInventorySoundBankEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInventorySoundBankEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySoundBankEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySoundBankEntity.put("hash", TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySoundBankEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySoundBankEntity.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInventorySoundBankEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventorySoundBankEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInventorySoundBankEntity: TableInfo = TableInfo("InventorySoundBankEntity", _columnsInventorySoundBankEntity, _foreignKeysInventorySoundBankEntity, _indicesInventorySoundBankEntity)
        val _existingInventorySoundBankEntity: TableInfo = read(connection, "InventorySoundBankEntity")
        if (!_infoInventorySoundBankEntity.equals(_existingInventorySoundBankEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InventorySoundBankEntity(com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity).
              | Expected:
              |""".trimMargin() + _infoInventorySoundBankEntity + """
              |
              | Found:
              |""".trimMargin() + _existingInventorySoundBankEntity)
        }
        val _columnsInventorySoundBankMediaCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInventorySoundBankMediaCrossRef.put("soundBankId", TableInfo.Column("soundBankId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventorySoundBankMediaCrossRef.put("mediaId", TableInfo.Column("mediaId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInventorySoundBankMediaCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventorySoundBankMediaCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesInventorySoundBankMediaCrossRef.add(TableInfo.Index("index_InventorySoundBankMediaCrossRef_mediaId", false, listOf("mediaId"), listOf("ASC")))
        val _infoInventorySoundBankMediaCrossRef: TableInfo = TableInfo("InventorySoundBankMediaCrossRef", _columnsInventorySoundBankMediaCrossRef, _foreignKeysInventorySoundBankMediaCrossRef, _indicesInventorySoundBankMediaCrossRef)
        val _existingInventorySoundBankMediaCrossRef: TableInfo = read(connection, "InventorySoundBankMediaCrossRef")
        if (!_infoInventorySoundBankMediaCrossRef.equals(_existingInventorySoundBankMediaCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InventorySoundBankMediaCrossRef(com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef).
              | Expected:
              |""".trimMargin() + _infoInventorySoundBankMediaCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingInventorySoundBankMediaCrossRef)
        }
        // No sizeBytes entry, as in the InventoryMediaEntity CREATE TABLE.
        val _columnsInventoryMediaEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInventoryMediaEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryMediaEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryMediaEntity.put("hash", TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInventoryMediaEntity.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInventoryMediaEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventoryMediaEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInventoryMediaEntity: TableInfo = TableInfo("InventoryMediaEntity", _columnsInventoryMediaEntity, _foreignKeysInventoryMediaEntity, _indicesInventoryMediaEntity)
        val _existingInventoryMediaEntity: TableInfo = read(connection, "InventoryMediaEntity")
        if (!_infoInventoryMediaEntity.equals(_existingInventoryMediaEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InventoryMediaEntity(com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity).
              | Expected:
              |""".trimMargin() + _infoInventoryMediaEntity + """
              |
              | Found:
              |""".trimMargin() + _existingInventoryMediaEntity)
        }
        // The maps in this block are named after the table, while the failure message names the
        // entity class PendingUserDataMigrationEntity.
        val _columnsPendingUserDataMigration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Expected as a not-null INTEGER at key position 1. AUTOINCREMENT has no field in
        // TableInfo.Column, so it plays no part in this comparison.
        _columnsPendingUserDataMigration.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingUserDataMigration.put("sourceUid", TableInfo.Column("sourceUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingUserDataMigration.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingUserDataMigration.put("serializedData", TableInfo.Column("serializedData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingUserDataMigration.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPendingUserDataMigration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPendingUserDataMigration: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected name is the lower-case table name from createAllTables, not the entity
        // class name.
        val _infoPendingUserDataMigration: TableInfo = TableInfo("pending_user_data_migration", _columnsPendingUserDataMigration, _foreignKeysPendingUserDataMigration, _indicesPendingUserDataMigration)
        val _existingPendingUserDataMigration: TableInfo = read(connection, "pending_user_data_migration")
        if (!_infoPendingUserDataMigration.equals(_existingPendingUserDataMigration)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |pending_user_data_migration(com.evnovel.evnovel.appDatabase.data.userData.entity.PendingUserDataMigrationEntity).
              | Expected:
              |""".trimMargin() + _infoPendingUserDataMigration + """
              |
              | Found:
              |""".trimMargin() + _existingPendingUserDataMigration)
        }
        val _columnsCollectionShowcaseEntryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCollectionShowcaseEntryEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionShowcaseEntryEntity.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // imageUrl and releasedOn take false as the not-null flag; position and description take
        // true.
        _columnsCollectionShowcaseEntryEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionShowcaseEntryEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionShowcaseEntryEntity.put("releasedOn", TableInfo.Column("releasedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionShowcaseEntryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCollectionShowcaseEntryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCollectionShowcaseEntryEntity: TableInfo = TableInfo("CollectionShowcaseEntryEntity", _columnsCollectionShowcaseEntryEntity, _foreignKeysCollectionShowcaseEntryEntity, _indicesCollectionShowcaseEntryEntity)
        val _existingCollectionShowcaseEntryEntity: TableInfo = read(connection, "CollectionShowcaseEntryEntity")
        if (!_infoCollectionShowcaseEntryEntity.equals(_existingCollectionShowcaseEntryEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CollectionShowcaseEntryEntity(com.evnovel.evnovel.appDatabase.data.collectionShowcase.entity.CollectionShowcaseEntryEntity).
              | Expected:
              |""".trimMargin() + _infoCollectionShowcaseEntryEntity + """
              |
              | Found:
              |""".trimMargin() + _existingCollectionShowcaseEntryEntity)
        }
        // Fourteen columns are expected, and the three with false as the not-null flag are
        // sourceId, lastPlayedAt and lastPlayedEntryId.
        val _columnsPlaylist: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaylist.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("sourceId", TableInfo.Column("sourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("lastModifiedAt", TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("lastPlayedAt", TableInfo.Column("lastPlayedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("lastPlayedEntryId", TableInfo.Column("lastPlayedEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("body", TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("bodyVersion", TableInfo.Column("bodyVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("sceneIds", TableInfo.Column("sceneIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("effectIds", TableInfo.Column("effectIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("foldedChapterIds", TableInfo.Column("foldedChapterIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("chapterCount", TableInfo.Column("chapterCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("savedSnapshotCount", TableInfo.Column("savedSnapshotCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaylist: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlaylist: MutableSet<TableInfo.Index> = mutableSetOf()
        // The table name is the lower-case playlist, matching createAllTables and the tracker
        // list.
        val _infoPlaylist: TableInfo = TableInfo("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist)
        val _existingPlaylist: TableInfo = read(connection, "playlist")
        if (!_infoPlaylist.equals(_existingPlaylist)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |playlist(com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistEntity).
              | Expected:
              |""".trimMargin() + _infoPlaylist + """
              |
              | Found:
              |""".trimMargin() + _existingPlaylist)
        }
        // Reached only when all 29 tables match. A passing result carries no message, so null
        // fills that slot.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that onOpen later attaches to a connection. Only the table names passed
   * here can be watched, so a table left out of the list would never have its writes reported.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no full-text table in this schema has shadow tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty because the schema defines no views, so no view depends on these tables.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The 29 names, in the same order as createAllTables, including the lower-case
    // pending_user_data_migration and playlist.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AnnouncementEntity", "DownloadJobEntity", "ContentMetadataEntity", "SceneCollectionEntity", "SoundEffectCategoryEntity", "SceneEntity", "SceneSoundBankCrossRef", "AmbienceSoundEffectEntity", "SoundBankBySceneAndAmbienceEffectCrossRef", "OneShotSoundEffectEntity", "SoundBankBySceneAndOneShotEffectCrossRef", "SoundBankEntity", "SoundBankMediaCrossRef", "MediaEntity", "VictorySegmentDurationEntity", "InventorySceneCollectionEntity", "InventorySoundEffectCategoryEntity", "InventorySceneEntity", "InventorySceneSoundBankCrossRef", "InventoryAmbienceSoundEffectEntity", "InventorySoundBankBySceneAndAmbienceEffectCrossRef", "InventoryOneShotSoundEffectEntity", "InventorySoundBankBySceneAndOneShotEffectCrossRef", "InventorySoundBankEntity", "InventorySoundBankMediaCrossRef", "InventoryMediaEntity", "pending_user_data_migration", "CollectionShowcaseEntryEntity", "playlist")
  }

  /**
   * Maps each of the 20 DAO interfaces to the converter classes that its implementation reports it
   * needs. Room uses the map to check these requirements against the converters given when the
   * database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The key is the DAO interface, while the value comes from the implementation's
    // getRequiredConverters. Adding a DAO therefore needs an entry here as well as a lazy field
    // and an accessor.
    _typeConvertersMap.put(AnnouncementDao::class, AnnouncementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadJobDao::class, DownloadJobDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContentMetadataDao::class, ContentMetadataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SceneCollectionDao::class, SceneCollectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SoundEffectCategoryDao::class, SoundEffectCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SceneDao::class, SceneDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OneShotSoundEffectDao::class, OneShotSoundEffectDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AmbienceSoundEffectDao::class, AmbienceSoundEffectDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SoundBankDao::class, SoundBankDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MediaDao::class, MediaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VictorySegmentDurationDao::class, VictorySegmentDurationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CatalogDao::class, CatalogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InventoryAmbienceSoundEffectDao::class, InventoryAmbienceSoundEffectDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InventoryOneShotSoundEffectDao::class, InventoryOneShotSoundEffectDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InventorySoundBankDao::class, InventorySoundBankDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InventoryMediaDao::class, InventoryMediaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InventorySceneDao::class, InventorySceneDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PendingUserDataMigrationDao::class, PendingUserDataMigrationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CollectionShowcaseDao::class, CollectionShowcaseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaylistDao::class, PlaylistDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, because all eleven auto-migrations in createAutoMigrations are built
   * with no-argument constructors and take no AutoMigrationSpec.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The autoMigrationSpecs map is never read, which fits the empty set returned by
   * getRequiredAutoMigrationSpecClasses.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Versions 1, 2 and 4 each jump straight to 5, and from 5 the chain moves one version at a
    // time up to 13. Room picks a path by start and end version. A file at version 1 runs 1→5,
    // then 5→6, 6→7, 7→8, 8→9, 9→10, 10→11, 11→12 and 12→13, which is nine steps. A file at 4 runs
    // 4→5 and then the same eight single steps.
    _autoMigrations.add(AppDatabase_AutoMigration_1_5_Impl())
    // Starts from version 2 and ends at 5 in a single step.
    _autoMigrations.add(AppDatabase_AutoMigration_2_5_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_4_5_Impl())
    // From here each step raises the version by one. Room chains the steps by matching one step's
    // end version to the next step's start version.
    _autoMigrations.add(AppDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_11_12_Impl())
    // The last step ends at 13, the version passed to the RoomOpenDelegate. A later schema needs a
    // new step starting at 13, appended after this one.
    _autoMigrations.add(AppDatabase_AutoMigration_12_13_Impl())
    return _autoMigrations
  }

  /**
   * Reading value runs the lazy initializer on the first call only. Every later call returns the
   * same AnnouncementDao_Impl.
   */
  public override fun announcementDao(): AnnouncementDao = _announcementDao.value

  public override fun downloadJobDao(): DownloadJobDao = _downloadJobDao.value

  public override fun contentMetadataDao(): ContentMetadataDao = _contentMetadataDao.value

  public override fun sceneCollectionDao(): SceneCollectionDao = _sceneCollectionDao.value

  public override fun soundEffectCategoryDao(): SoundEffectCategoryDao = _soundEffectCategoryDao.value

  public override fun sceneDao(): SceneDao = _sceneDao.value

  public override fun oneShotSoundEffectDao(): OneShotSoundEffectDao = _oneShotSoundEffectDao.value

  public override fun ambienceSoundEffectDao(): AmbienceSoundEffectDao = _ambienceSoundEffectDao.value

  public override fun soundBankDao(): SoundBankDao = _soundBankDao.value

  public override fun mediaDao(): MediaDao = _mediaDao.value

  /**
   * Same pattern: one VictorySegmentDurationDao_Impl per database object, created on the first
   * call.
   */
  public override fun victorySegmentDurationDao(): VictorySegmentDurationDao =
      _victorySegmentDurationDao.value

  public override fun catalogDao(): CatalogDao = _catalogDao.value

  public override fun inventoryAmbienceSoundEffectDao(): InventoryAmbienceSoundEffectDao =
      _inventoryAmbienceSoundEffectDao.value

  public override fun inventoryOneShotSoundEffectDao(): InventoryOneShotSoundEffectDao =
      _inventoryOneShotSoundEffectDao.value

  public override fun inventorySoundBankDao(): InventorySoundBankDao = _inventorySoundBankDao.value

  public override fun inventoryMediaDao(): InventoryMediaDao = _inventoryMediaDao.value

  public override fun inventorySceneDao(): InventorySceneDao = _inventorySceneDao.value

  public override fun pendingUserDataMigrationDao(): PendingUserDataMigrationDao =
      _pendingUserDataMigrationDao.value

  public override fun collectionShowcaseDao(): CollectionShowcaseDao = _collectionShowcaseDao.value

  /**
   * The last accessor. It returns the single PlaylistDao_Impl built on its first call.
   */
  public override fun playlistDao(): PlaylistDao = _playlistDao.value
}
