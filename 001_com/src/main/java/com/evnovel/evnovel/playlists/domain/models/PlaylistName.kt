/*
 * Validates, measures and truncates names in Unicode code points, counting a well-formed surrogate
 * pair as one unit so such characters don't use two slots.
 */
package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.PlaylistError

object PlaylistName {
    /** Trims, then validates against the 40-code-point limit. */
    fun validate(name: String): Result<String, PlaylistError> {
        val trimmed = name.trim()
        return when {
            // Whitespace-only input trims to empty and is rejected as blank.
            trimmed.isEmpty() -> Result.Error(PlaylistError.NameBlank)
            codePointCount(trimmed) > PlaylistLimits.MAX_NAME_LENGTH -> Result.Error(PlaylistError.NameTooLong)
            else -> Result.Success(trimmed)
        }
    }

    /** A blank name yields null; otherwise validates like [validate]. */
    fun validateEntryName(name: String): Result<String?, PlaylistError> =
        if (name.isBlank()) Result.Success(null) else validate(name)

    /** Length in code points: a surrogate pair counts as 1. */
    fun length(name: String): Int = codePointCount(name)

    /** Keeps the longest prefix that fits [PlaylistLimits.MAX_NAME_LENGTH] code-points. */
    fun fitToLimit(input: String): String {
        // For a 45-code-point input this is the char index just after the 40th code point, so the
        // cut never splits a pair; shorter input keeps its full length.
        val end = charIndexAfter(input, PlaylistLimits.MAX_NAME_LENGTH)
        return input.substring(0, end)
    }

    private fun codePointCount(s: String): Int {
        var count = 0
        var i = 0
        while (i < s.length) {
            i = nextCodePointIndex(s, i)
            count++
        }
        return count
    }

    private fun charIndexAfter(s: String, codePoints: Int): Int {
        var i = 0
        // Once the end is reached the index stays at s.length.
        repeat(codePoints) { if (i < s.length) i = nextCodePointIndex(s, i) }
        return i
    }

    private fun nextCodePointIndex(s: String, index: Int): Int {
        // A lone high surrogate, or one at the string's end, advances by only one char.
        val isPair = s[index].isHighSurrogate() && index + 1 < s.length &&
            s[index + 1].isLowSurrogate()
        return index + if (isPair) 2 else 1
    }
}
