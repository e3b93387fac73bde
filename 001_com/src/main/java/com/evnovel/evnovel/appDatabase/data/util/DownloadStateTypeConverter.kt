/*
 * Stores DatabaseDownloadState as its constant name; valueOf throws for any other text, so
 * renaming a constant breaks reading stored rows.
 */
package com.evnovel.evnovel.appDatabase.data.util

import androidx.room.TypeConverter
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.DatabaseDownloadState

class DownloadStateTypeConverter {
    @TypeConverter
    fun fromString(value: String): DatabaseDownloadState =
        DatabaseDownloadState.valueOf(value)

    @TypeConverter
    fun toString(state: DatabaseDownloadState): String =
        state.name
}
