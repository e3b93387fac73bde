/*
 * Turns text into lowercase, diacritic-folded words joined by single spaces, then streams
 * overlapping three-char windows of such text as packed int keys. Space skipping in forEachTrigram
 * catches punctuation only once normalize has mapped it to spaces.
 */
package com.evnovel.evnovel.search.domain

internal object SearchUtilities {
    fun normalize(s: String): String {
        val normalizedBuilder = StringBuilder(s.length)
        var previousWasSpace = false

        fun appendChar(ch: Char) {
            val isLetterOrDigit = ch.isLetterOrDigit()
            val output = if (isLetterOrDigit) ch else ' '
            // Every char that is not a letter or digit counts as a space, and runs of them
            // collapse to one, so "a--b" becomes "a b".
            if (output == ' ') {
                if (!previousWasSpace) {
                    normalizedBuilder.append(' ')
                }
                previousWasSpace = true
            } else {
                normalizedBuilder.append(output)
                previousWasSpace = false
            }
        }

        val lowered = s.lowercase()
        for (char in lowered) {
            val folded = DiacriticFolding.fold(char)
            // Null means the char has no folding; otherwise each replacement char goes through the
            // same space handling.
            if (folded == null) {
                appendChar(char)
            } else {
                for (folded_char in folded) {
                    appendChar(folded_char)
                }
            }
        }
        // At most one space can remain at each edge, and trim drops it.
        return normalizedBuilder.toString().trim()
    }

    fun forEachTrigram(text: String,
                       skipSpaces: Boolean = true,
                       block: (Int) -> Unit) {
        if (text.length < 3) {
            return
        }
        for (start in 0..text.length - 3) {
            val a = text[start]
            val b = text[start + 1]
            val c = text[start + 2]
            if (!skipSpaces || (a != ' ' && b != ' ' && c != ' ')) {
                block(trigram(a, b, c))
            }
        }
    }

    // Packs three chars into a single int key.
    private fun trigram(a: Char, b: Char, c: Char): Int {
        // For example, "abc" packs to 0x616263.
        return a.code shl 16 or (b.code shl 8) or c.code
    }
}
