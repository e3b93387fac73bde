package com.evnovel.evnovel.appDatabase.data

import androidx.room.Room
import androidx.room.RoomDatabase
import com.evnovel.evnovel.core.data.io.appDataDirectory
import java.io.File

/**
 * The database lives in DATABASE_FILE_NAME under appDataDirectory(); getAppDatabase adds the driver.
 */
fun getDatabaseBuilder(): RoomDatabase.Builder<AppDatabase> =
    Room.databaseBuilder<AppDatabase>(
        name = File(appDataDirectory().toString(), DATABASE_FILE_NAME).absolutePath,
        factory = AppDatabaseConstructor::initialize,
    )
