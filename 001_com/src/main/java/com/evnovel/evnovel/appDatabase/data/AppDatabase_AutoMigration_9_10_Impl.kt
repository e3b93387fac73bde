/*
 * Moves the schema from version 9 to 10 by rebuilding SceneEntity, AmbienceSoundEffectEntity and
 * OneShotSoundEffectEntity without their downloadSizeBytes column, as declared on
 * MigrationSpecs.To10. Each rebuild follows the same four steps: create a _new_ table with the
 * target columns, copy the kept columns across, drop the old table and rename the new one. The
 * tables are handled one after another, and the spec's hook runs only after all three are done.
 * DownloadJobEntity is not touched and keeps its own downloadSizeBytes.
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
internal class AppDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
  /**
   * The To10 spec, whose onPostMigrate is called as the last step of migrate.
   */
  private val callback: AutoMigrationSpec = MigrationSpecs.To10()

  override fun migrate(connection: SQLiteConnection) {
    // The new SceneEntity carries over featureTags and featuredSortOrder from version 7. It keeps
    // the defaults for collectionId, hasVocals and sortOrder, which apply only to later inserts
    // that omit those columns.
    connection.execSQL(
      "CREATE TABLE IF NOT EXISTS `_new_SceneEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `collectionId` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL, `description` TEXT NOT NULL, `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `defaultAmbienceEffects` TEXT NOT NULL, `defaultOneShotEffects` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `setEvents` TEXT NOT NULL, `sceneImageUrl` TEXT NOT NULL, `audioPreviewUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, `hasVocals` INTEGER NOT NULL DEFAULT 0, `featureTags` TEXT NOT NULL DEFAULT '[]', `featuredSortOrder` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))",
    )
    // Every column is copied by name except downloadSizeBytes, so its values are lost when the old
    // table is dropped. A NULL in any NOT NULL column of an old row makes this insert fail.
    connection.execSQL(
      "INSERT INTO `_new_SceneEntity` (`id`,`version`,`lastModified`,`isPremium`,`isFeatured`,`collectionId`,`name`,`description`,`tags`,`searchTerms`,`defaultAmbienceEffects`,`defaultOneShotEffects`,`sortOrder`,`setEvents`,`sceneImageUrl`,`audioPreviewUrl`,`credits`,`hasVocals`,`featureTags`,`featuredSortOrder`) SELECT `id`,`version`,`lastModified`,`isPremium`,`isFeatured`,`collectionId`,`name`,`description`,`tags`,`searchTerms`,`defaultAmbienceEffects`,`defaultOneShotEffects`,`sortOrder`,`setEvents`,`sceneImageUrl`,`audioPreviewUrl`,`credits`,`hasVocals`,`featureTags`,`featuredSortOrder` FROM `SceneEntity`",
    )
    // Dropping only after the copy keeps the rows, and the rename needs the original name to be
    // free.
    connection.execSQL("DROP TABLE `SceneEntity`")
    connection.execSQL("ALTER TABLE `_new_SceneEntity` RENAME TO `SceneEntity`")
    connection.execSQL(
      "CREATE TABLE IF NOT EXISTS `_new_AmbienceSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `startEvent` TEXT NOT NULL, `stopEvent` TEXT NOT NULL, `level1SetEvent` TEXT NOT NULL, `level2SetEvent` TEXT NOT NULL, `level3SetEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, PRIMARY KEY(`id`))",
    )
    // Ambience effects get the same rebuild: the column lists match the new table and leave out
    // downloadSizeBytes.
    connection.execSQL(
      "INSERT INTO `_new_AmbienceSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`,`credits`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`,`credits` FROM `AmbienceSoundEffectEntity`",
    )
    connection.execSQL("DROP TABLE `AmbienceSoundEffectEntity`")
    connection.execSQL(
      "ALTER TABLE `_new_AmbienceSoundEffectEntity` RENAME TO `AmbienceSoundEffectEntity`",
    )
    connection.execSQL(
      "CREATE TABLE IF NOT EXISTS `_new_OneShotSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `tapEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `tapDurationSeconds` REAL NOT NULL, `credits` TEXT NOT NULL, PRIMARY KEY(`id`))",
    )
    // One-shot effects are copied the same way, keeping tapEvent and tapDurationSeconds.
    connection.execSQL(
      "INSERT INTO `_new_OneShotSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`tapEvent`,`iconUrl`,`tapDurationSeconds`,`credits`) SELECT `id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`tapEvent`,`iconUrl`,`tapDurationSeconds`,`credits` FROM `OneShotSoundEffectEntity`",
    )
    connection.execSQL("DROP TABLE `OneShotSoundEffectEntity`")
    connection.execSQL(
      "ALTER TABLE `_new_OneShotSoundEffectEntity` RENAME TO `OneShotSoundEffectEntity`",
    )
    // Runs after the last rename, so the hook sees all three tables in their version 10 form.
    callback.onPostMigrate(connection)
  }
}
