package com.evnovel.evnovel.appDatabase.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the `CollectionShowcaseEntryEntity` table.
 *
 * Uses plain `CREATE TABLE IF NOT EXISTS` so an already-created table counts as
 * done instead of breaking migration.
 */
internal class AppDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {
    /**
     * Column names, types, nullability and key must match the version 12 schema exactly, or Room's
     * post-migration validation fails when the database opens.
     */
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CollectionShowcaseEntryEntity` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `imageUrl` TEXT, `description` TEXT NOT NULL, `releasedOn` TEXT, PRIMARY KEY(`id`))"
        )
    }
}
