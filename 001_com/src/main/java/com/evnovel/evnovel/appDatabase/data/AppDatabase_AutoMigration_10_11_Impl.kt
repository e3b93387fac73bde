/*
 * Upgrades the schema from version 10 to 11 by adding one table that maps a segment id to a
 * millisecond duration.
 */
package com.evnovel.evnovel.appDatabase.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_10_11_Impl : Migration(
    10,
    11,
) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VictorySegmentDurationEntity` (`segmentId` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, PRIMARY KEY(`segmentId`))")
    }
}
