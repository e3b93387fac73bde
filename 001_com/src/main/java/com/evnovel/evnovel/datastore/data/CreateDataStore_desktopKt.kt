/*
 * Places the shared DataStore at prefs.preferences_pb inside the desktop app data directory.
 */
@file:JvmName("CreateDataStore_desktopKt")

package com.evnovel.evnovel.datastore.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.logging.ILogger
import java.io.File

/**
 * The path lambda is ignored if a store already exists.
 */
fun createDataStore(logger: ILogger): DataStore<Preferences> =
    createDataStore(
        logger = logger,
        producePath = { File(appDataDirectory().toString(), DATA_STORE_FILE_NAME).absolutePath },
    )
