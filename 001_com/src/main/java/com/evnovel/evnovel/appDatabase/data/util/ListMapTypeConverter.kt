/*
 * Room converter turning a list of string-to-string maps into one JSON array of objects and back;
 * for example [{"a":"1"}] round-trips to a one-entry list holding one map.
 */
package com.evnovel.evnovel.appDatabase.data.util

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Converts `List<Map<String, String>>` to a JSON string for Room persistence.
 */
class ListMapTypeConverter {

    /**
     * A blank column yields an empty list without calling the parser; "[]" gives the same result
     * through decoding.
     */
    @TypeConverter
    fun fromString(value: String): List<Map<String, String>> =
        if (value.isBlank()) emptyList()
        else Json.decodeFromString(
            ListSerializer(MapSerializer(String.serializer(), String.serializer())),
            value
        )

    @TypeConverter
    fun toString(list: List<Map<String, String>>): String =
        Json.encodeToString(
            ListSerializer(MapSerializer(String.serializer(), String.serializer())),
            list
        )
}
