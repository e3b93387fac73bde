package com.evnovel.evnovel.appDatabase.data

import androidx.room.RoomDatabaseConstructor

/**
 * Builds the Room implementation without reflection; getDatabaseBuilder hands it to Room.
 */
object AppDatabaseConstructor : RoomDatabaseConstructor<AppDatabase> {
    override fun initialize(): AppDatabase = AppDatabase_Impl()
}
