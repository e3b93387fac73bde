package com.evnovel.evnovel.appDatabase.data

import androidx.room.RoomDatabaseConstructor

/**
 * Room supplies each platform's actual, so the missing-actual warning is silenced.
 */
@Suppress("KotlinNoActualForExpect")
expect object AppDatabaseConstructor : RoomDatabaseConstructor<AppDatabase> {
    override fun initialize(): AppDatabase
}
