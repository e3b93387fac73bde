/*
 * Declares one compile-time string constant, reachable from Java as
 * AppDatabaseKt.DATABASE_FILE_NAME.
 */
@file:JvmName("AppDatabaseKt")

package com.evnovel.evnovel.appDatabase.data

const val DATABASE_FILE_NAME = "app_database.db"
