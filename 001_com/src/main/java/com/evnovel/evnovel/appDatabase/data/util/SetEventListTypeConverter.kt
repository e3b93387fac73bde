/*
 * Room converter storing a List<DatabaseSetEvent> column as a JSON array encoded with the
 * DatabaseSetEvent serializer.
 */
package com.evnovel.evnovel.appDatabase.data.util

import androidx.room.TypeConverter
import com.evnovel.evnovel.appDatabase.data.model.DatabaseSetEvent
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class SetEventListTypeConverter {

    /**
     * Blank text reads as an empty list, while toString of an empty list writes "[]", so both
     * forms load as no events.
     */
    @TypeConverter
    fun fromString(value: String): List<DatabaseSetEvent> =
        if (value.isBlank()) emptyList()
        else Json.decodeFromString(ListSerializer(DatabaseSetEvent.serializer()), value)

    @TypeConverter
    fun toString(setEvents: List<DatabaseSetEvent>): String =
        Json.encodeToString(ListSerializer(DatabaseSetEvent.serializer()), setEvents)
}
