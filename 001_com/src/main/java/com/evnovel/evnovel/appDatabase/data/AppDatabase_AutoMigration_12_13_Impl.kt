package com.evnovel.evnovel.appDatabase.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the `playlist` table.
 *
 * Uses plain `CREATE TABLE IF NOT EXISTS` so an already-created table counts as
 * done instead of breaking migration.
 */
internal class AppDatabase_AutoMigration_12_13_Impl : Migration(12, 13) {
    override fun migrate(connection: SQLiteConnection) {
        // List-like fields such as sceneIds, effectIds and foldedChapterIds are TEXT NOT NULL and
        // rely on the converters for encoding. Every column must match the version 13 schema, or
        // validation fails on open.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sourceId` TEXT, `createdAt` INTEGER NOT NULL, `lastModifiedAt` INTEGER NOT NULL, `lastPlayedAt` INTEGER, `lastPlayedEntryId` TEXT, `body` TEXT NOT NULL, `bodyVersion` INTEGER NOT NULL, `sceneIds` TEXT NOT NULL, `effectIds` TEXT NOT NULL, `foldedChapterIds` TEXT NOT NULL, `chapterCount` INTEGER NOT NULL, `savedSnapshotCount` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
    }
}
