/*
 * Builds the app's Preferences DataStore and keeps one instance for the whole process, so every
 * caller of createDataStore shares the same store. A corrupt file is logged and replaced with
 * empty preferences.
 */
@file:JvmName("CreateDataStoreKt")

package com.evnovel.evnovel.datastore.data

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.evnovel.evnovel.logging.ILogger
import okio.Path.Companion.toPath

private val lock = Any()
/**
 * Set once under lock. After that, the producePath arguments given to createDataStore are ignored.
 */
private var dataStore: DataStore<Preferences>? = null
private const val TAG = "CreateDataStore"
const val DATA_STORE_FILE_NAME = "prefs.preferences_pb"

fun createDataStore(
    logger: ILogger,
    producePath: () -> String,
): DataStore<Preferences> =
    synchronized(lock) {
        // The null check and the assignment both sit inside synchronized, so two concurrent first
        // calls cannot build two stores over one file.
        if (dataStore != null) {
            return@synchronized dataStore!!
        }
        buildPreferencesDataStore(logger, producePath).also {
            dataStore = it
        }
    }

/**
 * Not cached: each call makes a separate store.
 */
fun buildPreferencesDataStore(
    logger: ILogger,
    producePath: () -> String,
): DataStore<Preferences> = PreferenceDataStoreFactory.createWithPath(
    corruptionHandler =
        ReplaceFileCorruptionHandler(
            produceNewData = {
                logger.e("CreateDataStore", "Preferences file corrupted; replacing with empty preferences", it)
                emptyPreferences()
            },
        ),
    produceFile = { producePath().toPath() },
)
