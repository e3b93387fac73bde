/*
 * Moves the schema from version 8 to 9 by creating the pending_user_data_migration table. SQLite
 * assigns its id through AUTOINCREMENT, so inserts may omit the id, and ids from deleted rows are
 * not reused.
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
internal class AppDatabase_AutoMigration_8_9_Impl : Migration(8, 9) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL(
      "CREATE TABLE IF NOT EXISTS `pending_user_data_migration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceUid` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `serializedData` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)",
    )
  }
}
