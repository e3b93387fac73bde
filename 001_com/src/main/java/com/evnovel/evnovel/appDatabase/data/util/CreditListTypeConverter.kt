/*
 * Room converter storing a List<DatabaseCredit> column as JSON text through kotlinx.serialization,
 * using the DatabaseCredit serializer in both directions.
 */
package com.evnovel.evnovel.appDatabase.data.util

import androidx.room.TypeConverter
import com.evnovel.evnovel.appDatabase.data.model.DatabaseCredit
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CreditListTypeConverter {

    /**
     * Blank text, such as an empty column, reads as an empty list; malformed JSON throws instead.
     */
    @TypeConverter
    fun fromString(value: String): List<DatabaseCredit> =
        if (value.isBlank()) emptyList()
        else Json.decodeFromString(ListSerializer(DatabaseCredit.serializer()), value)

    @TypeConverter
    fun toString(credits: List<DatabaseCredit>): String =
        Json.encodeToString(ListSerializer(DatabaseCredit.serializer()), credits)
}
