package com.evnovel.evnovel.playlists.data.codec

/** Packs and unpacks a pipe-separated list of ids kept in a single column. */
internal object DelimitedIds {

    private const val DELIMITER = '|'

    /** Joins [ids] into one string with a leading and trailing delimiter, e.g. `|a|b|`; empty becomes `""`. */
    fun encode(ids: List<String>): String {
        if (ids.isEmpty()) return ""
        // Rejects ids containing the delimiter, since parse would split such an id in two.
        ids.forEach { id ->
            require(!id.contains(DELIMITER)) { "An ID can't contain '$DELIMITER': $id" }
        }
        return ids.joinToString(prefix = "$DELIMITER", separator = "$DELIMITER", postfix = "$DELIMITER")
    }

    /** The inverse of [encode]; `""` becomes an empty list. */
    fun parse(column: String): List<String> {
        // Checked first because splitting an empty string yields one empty id, not an empty list.
        if (column.isEmpty()) return emptyList()
        return column.removePrefix("$DELIMITER").removeSuffix("$DELIMITER").split(DELIMITER)
    }
}
