/*
 * Keeps a string-to-string map as a JSON object, so mapOf("k" to "v") is stored as {"k":"v"}; key
 * order follows the map's iteration.
 */
package com.evnovel.evnovel.appDatabase.data.util

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Converts Map<String, String> to a JSON string for Room persistence.
 */
class MapTypeConverter {

    /**
     * Blank text gives an empty map without parsing; encoding an empty map writes {} rather than
     * blank.
     */
    @TypeConverter
    fun fromString(value: String): Map<String, String> =
        if (value.isBlank()) emptyMap()
        else Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), value)

    @TypeConverter
    fun toString(map: Map<String, String>): String =
        Json.encodeToString(MapSerializer(String.serializer(), String.serializer()), map)
}
