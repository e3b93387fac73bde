/*
 * Upgrades a Room database from schema version 2 to version 5 in one step. It runs the same
 * statements as the 1 to 5 path, minus the two hasVocals column additions. Control flows straight
 * through migrate: column additions on six tables, five new tables, four copy-drop-rename
 * rebuilds, then the spec's post-migrate hook. The only thing the statements share is the
 * connection, and the hook call comes last so it runs against the finished schema.
 */
package com.evnovel.evnovel.appDatabase.data

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migrates from version 2 to 5 in one jump.
 *
 * Same consolidated changes as [AppDatabase_AutoMigration_1_5_Impl] but without adding the
 * hasVocals columns. Adds the same new columns and tables, and rebuilds the same sound effect
 * tables with the new column layout.
 *
 * @see MigrationSpecs.To4
 * @see AppDatabase_AutoMigration_1_5_Impl
 */
internal class AppDatabase_AutoMigration_2_5_Impl : Migration(2, 5) {
  /**
   * A separate spec instance from the one in the 1 to 5 migration; onPostMigrate is the only call
   * made on it.
   */
  private val callback: AutoMigrationSpec = MigrationSpecs.To4()

  /**
   * Room calls this with the connection when the stored version is 2 and the target is 5. An
   * exception from any statement stops the sequence before the hook and propagates out.
   */
  override fun migrate(connection: SQLiteConnection) {
    // No hasVocals column is added to SceneEntity on this path, unlike the 1 to 5 migration; the
    // other scene column additions match.
    connection.execSQL("ALTER TABLE `SceneEntity` ADD COLUMN `collectionId` TEXT NOT NULL DEFAULT ''")
    // The default 9223372036854775807 is Long.MAX_VALUE. In an ascending order by this column,
    // existing scenes therefore sort after any scene given a smaller sortOrder, such as 0 or 10.
    connection.execSQL("ALTER TABLE `SceneEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")

    connection.execSQL("ALTER TABLE `AmbienceSoundEffectEntity` ADD COLUMN `categoryId` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `AmbienceSoundEffectEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")

    connection.execSQL("ALTER TABLE `OneShotSoundEffectEntity` ADD COLUMN `categoryId` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `OneShotSoundEffectEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")

    // InventorySceneEntity gets only collectionId and sortOrder here. It is not rebuilt below, so
    // these defaults stay on its existing rows.
    connection.execSQL("ALTER TABLE `InventorySceneEntity` ADD COLUMN `collectionId` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `InventorySceneEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")

    connection.execSQL("ALTER TABLE `InventoryAmbienceSoundEffectEntity` ADD COLUMN `categoryId` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `InventoryAmbienceSoundEffectEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")

    connection.execSQL("ALTER TABLE `InventoryOneShotSoundEffectEntity` ADD COLUMN `categoryId` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `InventoryOneShotSoundEffectEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")

    // downloadSizeBytes is the only column among the five new tables that has a default (0). All
    // others, including sortOrder in the next four tables, must be given on insert.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DownloadJobEntity` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL DEFAULT 0, `state` TEXT NOT NULL, `progress` REAL NOT NULL, PRIMARY KEY(`id`))")
    // IF NOT EXISTS makes each of these creates do nothing when the table already exists, leaving
    // the existing definition in place.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SceneCollectionEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SoundEffectCategoryEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySceneCollectionEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySoundEffectCategoryEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")

    // The rebuilt ambience table places categoryId after isFeatured and sortOrder after
    // searchTerms. The copy below does not read the values added by the ALTER statements above, so
    // the new table's own defaults supply them.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_AmbienceSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `startEvent` TEXT NOT NULL, `stopEvent` TEXT NOT NULL, `level1SetEvent` TEXT NOT NULL, `level2SetEvent` TEXT NOT NULL, `level3SetEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // The INSERT and SELECT lists are paired by position, so a column added to one list must go at
    // the same position in the other.
    connection.execSQL("INSERT INTO `_new_AmbienceSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`isFeatured`,`tags`,`searchTerms`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`,`credits`,`downloadSizeBytes`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`isFeatured`,`tags`,`searchTerms`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`,`credits`,`downloadSizeBytes` FROM `AmbienceSoundEffectEntity`")
    // Dropping first frees the name for the rename on the next line.
    connection.execSQL("DROP TABLE `AmbienceSoundEffectEntity`")
    connection.execSQL("ALTER TABLE `_new_AmbienceSoundEffectEntity` RENAME TO `AmbienceSoundEffectEntity`")

    // One-shot rebuild, following the same create, copy, drop, rename steps. Here tapEvent,
    // tapDurationSeconds, credits and downloadSizeBytes are copied, while categoryId and sortOrder
    // take their defaults.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_OneShotSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `tapEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `tapDurationSeconds` REAL NOT NULL, `credits` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("INSERT INTO `_new_OneShotSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`isFeatured`,`tags`,`searchTerms`,`tapEvent`,`iconUrl`,`tapDurationSeconds`,`credits`,`downloadSizeBytes`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`isFeatured`,`tags`,`searchTerms`,`tapEvent`,`iconUrl`,`tapDurationSeconds`,`credits`,`downloadSizeBytes` FROM `OneShotSoundEffectEntity`")
    connection.execSQL("DROP TABLE `OneShotSoundEffectEntity`")
    connection.execSQL("ALTER TABLE `_new_OneShotSoundEffectEntity` RENAME TO `OneShotSoundEffectEntity`")

    // The inventory tables have no isFeatured, credits or downloadSizeBytes, so their copy lists
    // carry fewer columns than those of the main tables.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_InventoryAmbienceSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `startEvent` TEXT NOT NULL, `stopEvent` TEXT NOT NULL, `level1SetEvent` TEXT NOT NULL, `level2SetEvent` TEXT NOT NULL, `level3SetEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("INSERT INTO `_new_InventoryAmbienceSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`tags`,`searchTerms`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`tags`,`searchTerms`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl` FROM `InventoryAmbienceSoundEffectEntity`")
    connection.execSQL("DROP TABLE `InventoryAmbienceSoundEffectEntity`")
    connection.execSQL("ALTER TABLE `_new_InventoryAmbienceSoundEffectEntity` RENAME TO `InventoryAmbienceSoundEffectEntity`")

    // Final rebuild. Once its rename completes, all four sound effect tables have the version 5
    // column layout.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_InventoryOneShotSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `tapEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `tapDurationSeconds` REAL NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("INSERT INTO `_new_InventoryOneShotSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`tags`,`searchTerms`,`tapEvent`,`iconUrl`,`tapDurationSeconds`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`tags`,`searchTerms`,`tapEvent`,`iconUrl`,`tapDurationSeconds` FROM `InventoryOneShotSoundEffectEntity`")
    connection.execSQL("DROP TABLE `InventoryOneShotSoundEffectEntity`")
    connection.execSQL("ALTER TABLE `_new_InventoryOneShotSoundEffectEntity` RENAME TO `InventoryOneShotSoundEffectEntity`")

    // Called only after every statement has completed, on the same connection, so the hook works
    // on the version 5 layout.
    callback.onPostMigrate(connection)
  }
}
