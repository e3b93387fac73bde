package com.evnovel.evnovel.search.domain

/**
 * Utility for folding diacritics (accent marks) from characters.
 * Converts accented Latin characters to their base ASCII equivalents
 * for accent-insensitive search matching.
 *
 * Example: "café" → "cafe", "naïve" → "naive", "über" → "uber"
 *
 * Characters in U+00C0..U+017F are looked up in a fixed table, combining
 * diacritical marks are dropped and the capital sharp s becomes "ss".
 */
object DiacriticFolding {

    /**
     * Combining diacritical marks block, U+0300..U+036F; these are dropped rather than mapped.
     */
    private const val COMBINING_MARKS_START: Char = '\u0300'
    private const val COMBINING_MARKS_END: Char = '\u036F'
    /**
     * Lies outside the table range, so it gets its own branch in fold.
     */
    private const val CAPITAL_SHARP_S: Char = '\u1E9E'

    /**
     * Fold a single character by removing its diacritical marks.
     *
     * @param char The character to fold
     * @return The folded character as a string, or null if no folding should be applied
     */
    fun fold(char: Char): String? {
        return when {
            // Index is the offset from U+00C0, e.g. 'é' (U+00E9) gives 41, which maps to "e".
            // Entries are lowercase, so uppercase letters are lowercased too; a null entry makes
            // fold return null.
            char.isLatinAccented() -> table[char.code - TABLE_START.code]
            // Empty string, not null: the mark is removed from the output rather than left
            // unfolded.
            char.isCombiningMark() -> ""
            char == CAPITAL_SHARP_S -> "ss"
            else -> null
        }
    }

    private fun Char.isLatinAccented() = this in TABLE_START .. TABLE_END
    private fun Char.isCombiningMark() = this in COMBINING_MARKS_START..COMBINING_MARKS_END

    /**
     * The range spans 192 characters, and the table must keep exactly that many entries in order,
     * or lookups shift or go out of bounds.
     */
    private val TABLE_START = 'À'
    private val TABLE_END = 'ſ'

    // One entry per character from TABLE_START to TABLE_END; null means the character is not folded.
    private val table = arrayOf(
        // U+00C0..U+00CF
        "a", "a", "a", "a", "a", "a", "ae", "c", "e", "e", "e", "e", "i", "i", "i", "i",
        // U+00D0..U+00DF
        "d", "n", "o", "o", "o", "o", "o", null, "o", "u", "u", "u", "u", "y", "th", "ss",
        // U+00E0..U+00EF
        "a", "a", "a", "a", "a", "a", "ae", "c", "e", "e", "e", "e", "i", "i", "i", "i",
        // U+00F0..U+00FF
        "d", "n", "o", "o", "o", "o", "o", null, "o", "u", "u", "u", "u", "y", "th", "y",
        // U+0100..U+010F
        "a", "a", "a", "a", "a", "a", "c", "c", "c", "c", "c", "c", "c", "c", "d", "d",
        // U+0110..U+011F
        "d", "d", "e", "e", "e", "e", "e", "e", "e", "e", "e", "e", "g", "g", "g", "g",
        // U+0120..U+012F
        "g", "g", "g", "g", "h", "h", "h", "h", "i", "i", "i", "i", "i", "i", "i", "i",
        // U+0130..U+013F
        "i", "i", "ij", "ij", "j", "j", "k", "k", "k", "l", "l", "l", "l", "l", "l", "l",
        // U+0140..U+014F
        "l", "l", "l", "n", "n", "n", "n", "n", "n", "n", "n", "n", "o", "o", "o", "o",
        // U+0150..U+015F
        "o", "o", "oe", "oe", "r", "r", "r", "r", "r", "r", "s", "s", "s", "s", "s", "s",
        // U+0160..U+016F
        "s", "s", "t", "t", "t", "t", "t", "t", "u", "u", "u", "u", "u", "u", "u", "u",
        // U+0170..U+017F
        "u", "u", "u", "u", "w", "w", "y", "y", "y", "z", "z", "z", "z", "z", "z", "s"
    )
}
