/*
 * Moves the schema from version 6 to 7. SceneEntity gains two columns in place.
 * AmbienceSoundEffectEntity and OneShotSoundEffectEntity are each rebuilt: a _new_ copy is
 * created, rows are copied into it, the old table is dropped and the copy is renamed. The rebuilt
 * tables have no isFeatured column, which matches the deletions declared on MigrationSpecs.To7, so
 * that column's data is discarded during the copy. The spec's post-migration hook runs last, after
 * all three tables have their version 7 shape.
 */
package com.evnovel.evnovel.appDatabase.data

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress(
    names =
        [
            "CLASS_NAME",
            "REDUNDANT_PROJECTION",
            "RemoveRedundantQualifierName",
            "UNCHECKED_CAST",
            "UnnecessaryOptInAnnotation",
        ]
)
internal class AppDatabase_AutoMigration_6_7_Impl : Migration(6, 7) {
  /**
   * Holds the To7 spec so that its hook can be called once migrate finishes.
   */
  private val callback: AutoMigrationSpec = MigrationSpecs.To7()

  override fun migrate(connection: SQLiteConnection) {
    // Existing scene rows get the text '[]' for featureTags, because a NOT NULL column added to a
    // filled table needs a default.
    connection.execSQL(
      "ALTER TABLE `SceneEntity` ADD COLUMN `featureTags` TEXT NOT NULL DEFAULT '[]'",
    )
    // featuredSortOrder is nullable, so every existing row starts with NULL.
    connection.execSQL(
      "ALTER TABLE `SceneEntity` ADD COLUMN `featuredSortOrder` INTEGER DEFAULT NULL",
    )
    connection.execSQL(
      "CREATE TABLE IF NOT EXISTS `_new_AmbienceSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `startEvent` TEXT NOT NULL, `stopEvent` TEXT NOT NULL, `level1SetEvent` TEXT NOT NULL, `level2SetEvent` TEXT NOT NULL, `level3SetEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    )
    // Copies only the named columns, so isFeatured is left behind. The insert fails if the old
    // table lacks any listed column, or if an old row holds a NULL where the new table is NOT
    // NULL.
    connection.execSQL(
      "INSERT INTO `_new_AmbienceSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`,`credits`,`downloadSizeBytes`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`,`credits`,`downloadSizeBytes` FROM `AmbienceSoundEffectEntity`",
    )
    // The drop must come after the copy, or the rows are lost, and before the rename, which needs
    // the name to be free.
    connection.execSQL("DROP TABLE `AmbienceSoundEffectEntity`")
    connection.execSQL(
      "ALTER TABLE `_new_AmbienceSoundEffectEntity` RENAME TO `AmbienceSoundEffectEntity`",
    )
    connection.execSQL(
      "CREATE TABLE IF NOT EXISTS `_new_OneShotSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `tapEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `tapDurationSeconds` REAL NOT NULL, `credits` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    )
    connection.execSQL(
      "INSERT INTO `_new_OneShotSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`tapEvent`,`iconUrl`,`tapDurationSeconds`,`credits`,`downloadSizeBytes`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`tapEvent`,`iconUrl`,`tapDurationSeconds`,`credits`,`downloadSizeBytes` FROM `OneShotSoundEffectEntity`",
    )
    connection.execSQL("DROP TABLE `OneShotSoundEffectEntity`")
    connection.execSQL(
      "ALTER TABLE `_new_OneShotSoundEffectEntity` RENAME TO `OneShotSoundEffectEntity`",
    )
    callback.onPostMigrate(connection)
  }
}
