/*
 * Advances the schema from version 5 to 6 without running any SQL, so migrate leaves every table
 * and row as it was.
 */
package com.evnovel.evnovel.appDatabase.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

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
internal class AppDatabase_AutoMigration_5_6_Impl : Migration(5, 6) {
  override fun migrate(connection: SQLiteConnection) {
  }
}
