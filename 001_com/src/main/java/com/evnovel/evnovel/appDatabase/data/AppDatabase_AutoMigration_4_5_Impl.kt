/*
 * Moves the schema from version 4 to 5 by creating the DownloadJobEntity table, keyed by id, with
 * downloadSizeBytes defaulting to 0. No existing table or row is read or changed.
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
internal class AppDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
  override fun migrate(connection: SQLiteConnection) {
    // IF NOT EXISTS stops the statement from failing when the table is already there.
    connection.execSQL(
      "CREATE TABLE IF NOT EXISTS `DownloadJobEntity` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL DEFAULT 0, `state` TEXT NOT NULL, `progress` REAL NOT NULL, PRIMARY KEY(`id`))",
    )
  }
}
