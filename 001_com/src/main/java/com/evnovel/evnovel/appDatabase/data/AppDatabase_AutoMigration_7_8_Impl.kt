/*
 * Moves the schema from version 7 to 8 by creating the AnnouncementEntity table. Its only nullable
 * columns are description, navigationType and navigationContentId, and isRead is stored as an
 * INTEGER.
 */
package com.evnovel.evnovel.appDatabase.data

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
internal class AppDatabase_AutoMigration_7_8_Impl : Migration(7, 8) {
  override fun migrate(connection: SQLiteConnection) {
    // IF NOT EXISTS leaves an existing table as it is instead of failing.
    connection.execSQL(
      "CREATE TABLE IF NOT EXISTS `AnnouncementEntity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `tag` TEXT NOT NULL, `cardSize` TEXT NOT NULL, `description` TEXT, `publishAt` INTEGER NOT NULL, `navigationType` TEXT, `navigationContentId` TEXT, `isRead` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    )
  }
}
