/*
 * Stores DatabaseDownloadType by constant name and reads it back with valueOf, which throws for
 * unknown text such as a renamed constant.
 */
package com.evnovel.evnovel.appDatabase.data.util

import androidx.room.TypeConverter
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity.DatabaseDownloadType

class DownloadTypeTypeConverter {
    @TypeConverter
    fun fromString(value: String): DatabaseDownloadType =
        DatabaseDownloadType.valueOf(value)

    @TypeConverter
    fun toString(type: DatabaseDownloadType): String =
        type.name
}
