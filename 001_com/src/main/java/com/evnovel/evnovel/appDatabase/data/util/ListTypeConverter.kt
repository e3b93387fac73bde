/*
 * Keeps a string list as a JSON array: listOf("a","b") is stored as ["a","b"].
 */
package com.evnovel.evnovel.appDatabase.data.util

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Converts List<String> to a JSON string for Room persistence.
 */
class ListTypeConverter {

    /**
     * Blank text skips parsing and gives an empty list; anything else must be a valid JSON string
     * array or decoding throws.
     */
    @TypeConverter
    fun fromString(value: String): List<String> =
        if (value.isBlank()) emptyList()
        else Json.decodeFromString(ListSerializer(String.serializer()), value)

    @TypeConverter
    fun toString(list: List<String>): String =
        Json.encodeToString(ListSerializer(String.serializer()), list)
}
