/*
 * Upgrades a Room database from schema version 1 straight to version 5 by running a fixed list of
 * SQL statements on one connection. It first adds columns to six scene and sound effect tables.
 * Next it creates five new tables: one for download jobs and four that each hold id, sortOrder and
 * displayName. It then rebuilds four sound effect tables by copying their rows into a new table,
 * dropping the old one and renaming the new one. Last, it hands the connection to an
 * AutoMigrationSpec hook, so the hook runs against the finished schema.
 */
package com.evnovel.evnovel.appDatabase.data

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migrates from version 1 to 5 in one jump.
 *
 * Applies the combined changes: column additions for categoryId, sortOrder, collectionId, and
 * hasVocals; new tables for DownloadJobEntity and the collection and category entities; and
 * rebuilds of AmbienceSoundEffectEntity, OneShotSoundEffectEntity and their inventory
 * counterparts with the new column layout.
 *
 * @see MigrationSpecs.To4
 */
internal class AppDatabase_AutoMigration_1_5_Impl : Migration(1, 5) {
  /**
   * Built when this migration is constructed; the only call made on it is onPostMigrate at the end
   * of migrate.
   */
  private val callback: AutoMigrationSpec = MigrationSpecs.To4()

  /**
   * Room calls this with an open connection when it upgrades from 1 to 5. Each statement runs at
   * once. If one throws, the rest are skipped, including the post-migrate hook, and the exception
   * goes up to the caller.
   */
  override fun migrate(connection: SQLiteConnection) {
    // New columns on existing tables.
    connection.execSQL("ALTER TABLE `SceneEntity` ADD COLUMN `collectionId` TEXT NOT NULL DEFAULT ''")
    // SQLite refuses to add a NOT NULL column without a non-null default, so every added column
    // carries one. 9223372036854775807 is Long.MAX_VALUE (2^63 − 1), the largest SQLite INTEGER,
    // so no explicit value can exceed it. In an ascending sort by sortOrder, existing rows
    // therefore come after a row with, say, sortOrder 3.
    connection.execSQL("ALTER TABLE `SceneEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")
    // Existing scenes start with hasVocals 0; the version 2 to 5 path does not add this column.
    connection.execSQL("ALTER TABLE `SceneEntity` ADD COLUMN `hasVocals` INTEGER NOT NULL DEFAULT 0")

    // The rebuild further down drops this table, and its copy step does not carry categoryId or
    // sortOrder over. The rebuilt rows still get the same '' and Long.MAX_VALUE defaults, from the
    // new table's own create statement.
    connection.execSQL("ALTER TABLE `AmbienceSoundEffectEntity` ADD COLUMN `categoryId` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `AmbienceSoundEffectEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")

    connection.execSQL("ALTER TABLE `OneShotSoundEffectEntity` ADD COLUMN `categoryId` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `OneShotSoundEffectEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")

    // Inventory scenes are not rebuilt later, so the values set by these ALTER statements stay on
    // existing rows.
    connection.execSQL("ALTER TABLE `InventorySceneEntity` ADD COLUMN `collectionId` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `InventorySceneEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")
    connection.execSQL("ALTER TABLE `InventorySceneEntity` ADD COLUMN `hasVocals` INTEGER NOT NULL DEFAULT 0")

    connection.execSQL("ALTER TABLE `InventoryAmbienceSoundEffectEntity` ADD COLUMN `categoryId` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `InventoryAmbienceSoundEffectEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")

    connection.execSQL("ALTER TABLE `InventoryOneShotSoundEffectEntity` ADD COLUMN `categoryId` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `InventoryOneShotSoundEffectEntity` ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807")

    // New tables.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DownloadJobEntity` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL DEFAULT 0, `state` TEXT NOT NULL, `progress` REAL NOT NULL, PRIMARY KEY(`id`))")
    // These creates use IF NOT EXISTS, so a table that is already present is left as it is, rows
    // and columns unchanged. sortOrder has no default in these tables, so every insert must supply
    // it. DownloadJobEntity.downloadSizeBytes, by contrast, falls back to 0.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SceneCollectionEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SoundEffectCategoryEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySceneCollectionEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `InventorySoundEffectCategoryEntity` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))")

    // Rebuild AmbienceSoundEffectEntity with the new column layout.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_AmbienceSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `startEvent` TEXT NOT NULL, `stopEvent` TEXT NOT NULL, `level1SetEvent` TEXT NOT NULL, `level2SetEvent` TEXT NOT NULL, `level3SetEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Copies every old row into the new layout by naming the shared columns explicitly. categoryId
    // and sortOrder are left out of both lists, so each copied row gets the defaults '' and
    // 9223372036854775807. INSERT ... SELECT pairs the two lists by position, not by name, so they
    // must match column for column.
    connection.execSQL("INSERT INTO `_new_AmbienceSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`isFeatured`,`tags`,`searchTerms`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`,`credits`,`downloadSizeBytes`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`isFeatured`,`tags`,`searchTerms`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`,`credits`,`downloadSizeBytes` FROM `AmbienceSoundEffectEntity`")
    // The old table must be dropped before the rename, because SQLite rejects renaming onto a name
    // that still exists.
    connection.execSQL("DROP TABLE `AmbienceSoundEffectEntity`")
    // After the rename, the table has its original name and the column order of the create
    // statement above.
    connection.execSQL("ALTER TABLE `_new_AmbienceSoundEffectEntity` RENAME TO `AmbienceSoundEffectEntity`")

    // Rebuild OneShotSoundEffectEntity with the new column layout.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_OneShotSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `tapEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `tapDurationSeconds` REAL NOT NULL, `credits` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Same copy pattern as the ambience table: tapEvent, tapDurationSeconds, credits and
    // downloadSizeBytes carry over, while categoryId and sortOrder fall back to their defaults.
    connection.execSQL("INSERT INTO `_new_OneShotSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`isFeatured`,`tags`,`searchTerms`,`tapEvent`,`iconUrl`,`tapDurationSeconds`,`credits`,`downloadSizeBytes`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`isFeatured`,`tags`,`searchTerms`,`tapEvent`,`iconUrl`,`tapDurationSeconds`,`credits`,`downloadSizeBytes` FROM `OneShotSoundEffectEntity`")
    connection.execSQL("DROP TABLE `OneShotSoundEffectEntity`")
    connection.execSQL("ALTER TABLE `_new_OneShotSoundEffectEntity` RENAME TO `OneShotSoundEffectEntity`")

    // Rebuild InventoryAmbienceSoundEffectEntity with the new column layout.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_InventoryAmbienceSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `startEvent` TEXT NOT NULL, `stopEvent` TEXT NOT NULL, `level1SetEvent` TEXT NOT NULL, `level2SetEvent` TEXT NOT NULL, `level3SetEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // Inventory ambience rows have no isFeatured, credits or downloadSizeBytes columns in either
    // layout, so both copy lists are shorter than those for AmbienceSoundEffectEntity.
    connection.execSQL("INSERT INTO `_new_InventoryAmbienceSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`tags`,`searchTerms`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`tags`,`searchTerms`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl` FROM `InventoryAmbienceSoundEffectEntity`")
    connection.execSQL("DROP TABLE `InventoryAmbienceSoundEffectEntity`")
    connection.execSQL("ALTER TABLE `_new_InventoryAmbienceSoundEffectEntity` RENAME TO `InventoryAmbienceSoundEffectEntity`")

    // Rebuild InventoryOneShotSoundEffectEntity with the new column layout.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_InventoryOneShotSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `tapEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `tapDurationSeconds` REAL NOT NULL, PRIMARY KEY(`id`))")
    // Last rebuild. After this rename, all four sound effect tables take their categoryId and
    // sortOrder values from the defaults in their create statements.
    connection.execSQL("INSERT INTO `_new_InventoryOneShotSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`tags`,`searchTerms`,`tapEvent`,`iconUrl`,`tapDurationSeconds`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`tags`,`searchTerms`,`tapEvent`,`iconUrl`,`tapDurationSeconds` FROM `InventoryOneShotSoundEffectEntity`")
    connection.execSQL("DROP TABLE `InventoryOneShotSoundEffectEntity`")
    connection.execSQL("ALTER TABLE `_new_InventoryOneShotSoundEffectEntity` RENAME TO `InventoryOneShotSoundEffectEntity`")

    // Reached only after every statement above has succeeded, so the hook sees the version 5
    // schema.
    callback.onPostMigrate(connection)
  }
}
