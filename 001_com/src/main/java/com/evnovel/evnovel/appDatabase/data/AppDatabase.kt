/*
 * Defines the Room database schema at version 13. It registers every table as an entity class,
 * lists automatic migrations from older schema versions, and installs the type converters that
 * turn list, map and download-related fields into column values. It also exposes one abstract DAO
 * accessor each, which Room implements. Entities fall into these groups: announcements, background
 * download jobs, content metadata, a catalog group, an Inventory-prefixed group with matching
 * names, pending user-data migrations, the collection showcase and playlists. DAOs taken from one
 * built instance all read and write the same database.
 */
package com.evnovel.evnovel.appDatabase.data

import androidx.room.AutoMigration
import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.evnovel.evnovel.appDatabase.data.announcements.dao.AnnouncementDao
import com.evnovel.evnovel.appDatabase.data.announcements.entity.AnnouncementEntity
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.dao.DownloadJobDao
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.DownloadJobEntity
import com.evnovel.evnovel.appDatabase.data.catalog.dao.AmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.CatalogDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.MediaDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.OneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneCollectionDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundBankDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.VictorySegmentDurationDao
import com.evnovel.evnovel.appDatabase.data.catalog.entity.AmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.MediaEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.OneShotSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneCollectionEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneSoundBankCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndAmbienceEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndOneShotEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankMediaCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.VictorySegmentDurationEntity
import com.evnovel.evnovel.appDatabase.data.collectionShowcase.dao.CollectionShowcaseDao
import com.evnovel.evnovel.appDatabase.data.collectionShowcase.entity.CollectionShowcaseEntryEntity
import com.evnovel.evnovel.appDatabase.data.common.dao.ContentMetadataDao
import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryMediaDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySoundBankDao
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneCollectionEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneSoundBankCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndAmbienceEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndOneShotEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.playlists.dao.PlaylistDao
import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistEntity
import com.evnovel.evnovel.appDatabase.data.userData.dao.PendingUserDataMigrationDao
import com.evnovel.evnovel.appDatabase.data.userData.entity.PendingUserDataMigrationEntity
import com.evnovel.evnovel.appDatabase.data.util.CreditListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.DownloadStateTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.DownloadTypeTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.SetEventListTypeConverter

/**
 * Every table Room manages must be listed here. Adding, removing or changing an entity alters the
 * schema hash, so version must go up with a matching AutoMigration, or Room refuses to open an
 * existing database. exportSchema keeps the per-version schema JSON that AutoMigration compares.
 * Room chains steps up to 13: a version 8 database runs 8 to 9, then 9 to 10 with
 * MigrationSpecs.To10, then 10 to 11, 11 to 12 and 12 to 13. Versions 1 and 2 jump straight to 5
 * through MigrationSpecs.To4.
 */
@Database(
    entities = [
        AnnouncementEntity::class,
        DownloadJobEntity::class,

        ContentMetadataEntity::class,

        // Catalog Content
        SceneCollectionEntity::class,
        SoundEffectCategoryEntity::class,
        SceneEntity::class,
        SceneSoundBankCrossRef::class,
        AmbienceSoundEffectEntity::class,
        SoundBankBySceneAndAmbienceEffectCrossRef::class,
        OneShotSoundEffectEntity::class,
        SoundBankBySceneAndOneShotEffectCrossRef::class,
        SoundBankEntity::class,
        SoundBankMediaCrossRef::class,
        MediaEntity::class,
        VictorySegmentDurationEntity::class,

        // Inventory Content
        InventorySceneCollectionEntity::class,
        InventorySoundEffectCategoryEntity::class,
        InventorySceneEntity::class,
        InventorySceneSoundBankCrossRef::class,
        InventoryAmbienceSoundEffectEntity::class,
        InventorySoundBankBySceneAndAmbienceEffectCrossRef::class,
        InventoryOneShotSoundEffectEntity::class,
        InventorySoundBankBySceneAndOneShotEffectCrossRef::class,
        InventorySoundBankEntity::class,
        InventorySoundBankMediaCrossRef::class,
        InventoryMediaEntity::class,

        PendingUserDataMigrationEntity::class,

        CollectionShowcaseEntryEntity::class,

        PlaylistEntity::class,
    ],
    version = 13,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(1, 5, MigrationSpecs.To4::class),
        AutoMigration(2, 5, MigrationSpecs.To4::class),

        AutoMigration(4, 5),

        AutoMigration(5, 6),

        AutoMigration(6, 7, MigrationSpecs.To7::class),

        AutoMigration(7, 8),
        AutoMigration(8, 9),
        AutoMigration(9, 10, MigrationSpecs.To10::class),

        AutoMigration(10, 11),
        AutoMigration(11, 12),
        AutoMigration(12, 13),
    ]
)
/**
 * Room applies these converters to every entity and DAO in this database. Each field type that
 * SQLite cannot store directly needs a converter listed here, or Room rejects the entity at build
 * time.
 */
@TypeConverters(
    CreditListTypeConverter::class,
    SetEventListTypeConverter::class,
    ListMapTypeConverter::class,
    ListTypeConverter::class,
    MapTypeConverter::class,
    DownloadTypeTypeConverter::class,
    DownloadStateTypeConverter::class,
)
/**
 * Points Room at AppDatabaseConstructor, which creates the generated implementation of this
 * abstract class, as Room's multiplatform builder requires. The class stays abstract because Room
 * generates the DAO accessor bodies.
 */
@ConstructedBy(AppDatabaseConstructor::class)
abstract class AppDatabase : RoomDatabase() {
    // Each abstract accessor here is implemented by Room's generated subclass and returns a DAO
    // bound to this database instance.
    abstract fun announcementDao(): AnnouncementDao

    // Serves the background download group, whose only listed table is DownloadJobEntity.
    abstract fun downloadJobDao(): DownloadJobDao

    // ContentMetadataEntity is listed apart from both the catalog and inventory groups, and this
    // DAO is named after it.
    abstract fun contentMetadataDao(): ContentMetadataDao

    // Catalog Content
    abstract fun sceneCollectionDao(): SceneCollectionDao
    // Catalog accessors are declared per entity name. The four catalog CrossRef tables listed in
    // entities have no DAO of their own here.
    abstract fun soundEffectCategoryDao(): SoundEffectCategoryDao
    abstract fun sceneDao(): SceneDao
    abstract fun oneShotSoundEffectDao(): OneShotSoundEffectDao
    abstract fun ambienceSoundEffectDao(): AmbienceSoundEffectDao
    abstract fun soundBankDao(): SoundBankDao
    abstract fun mediaDao(): MediaDao
    abstract fun victorySegmentDurationDao(): VictorySegmentDurationDao
    // No entity shares this DAO's name. A Room DAO may query any table in this database, so it is
    // not tied to one catalog table.
    abstract fun catalogDao(): CatalogDao

    // Inventory Content
    abstract fun inventoryAmbienceSoundEffectDao(): InventoryAmbienceSoundEffectDao
    // Inventory accessors cover ambience and one-shot effects, sound banks, media and scenes.
    // InventorySceneCollectionEntity, InventorySoundEffectCategoryEntity and the Inventory
    // CrossRef tables appear in entities without a DAO named after them.
    abstract fun inventoryOneShotSoundEffectDao(): InventoryOneShotSoundEffectDao
    abstract fun inventorySoundBankDao(): InventorySoundBankDao
    abstract fun inventoryMediaDao(): InventoryMediaDao
    abstract fun inventorySceneDao(): InventorySceneDao

    // DAO for PendingUserDataMigrationEntity, a table kept in this database alongside the content
    // tables.
    abstract fun pendingUserDataMigrationDao(): PendingUserDataMigrationDao

    // DAO for CollectionShowcaseEntryEntity. The Migration(11, 12) class in this package creates
    // that table with CREATE TABLE IF NOT EXISTS for databases upgraded from version 11.
    abstract fun collectionShowcaseDao(): CollectionShowcaseDao

    // DAO for the playlist table. Migration(12, 13) in this package creates it with sceneIds,
    // effectIds and foldedChapterIds as NOT NULL TEXT columns, so those collections are stored as
    // text through the converters.
    abstract fun playlistDao(): PlaylistDao
}
