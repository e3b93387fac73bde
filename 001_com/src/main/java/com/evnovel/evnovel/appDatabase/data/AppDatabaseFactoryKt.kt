/*
 * Completes a caller-supplied Room builder, attaching the bundled SQLite driver and IO dispatcher
 * for queries, and builds the database.
 */
@file:JvmName("AppDatabaseFactoryKt")

package com.evnovel.evnovel.appDatabase.data

import androidx.room.RoomDatabase
import androidx.sqlite.driver.bundled.BundledSQLiteDriver

import kotlinx.coroutines.Dispatchers

fun getAppDatabase(builder: RoomDatabase.Builder<AppDatabase>): AppDatabase {
    return builder
        .setDriver(BundledSQLiteDriver())
        .setQueryCoroutineContext(Dispatchers.IO)
        .build()
}
