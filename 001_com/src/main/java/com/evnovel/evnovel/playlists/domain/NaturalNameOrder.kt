package com.evnovel.evnovel.playlists.domain

/**
 * Natural name ordering: digit runs compare by numeric value rather than character by character, so
 * "Track 2" sorts before "Track 10".
 *
 * Names are split into runs: a run of ASCII digits, a run of whitespace or separator punctuation
 * and symbols, or a text run of anything else. Two digit runs compare numerically, two separator
 * runs compare by UTF-16 code units, a separator run sorts before any other run, and every other
 * pair compares through the injected text order. When all shared runs are equal, the name with
 * fewer runs comes first, so "1.0" orders before "1.0.1".
 */
class NaturalNameOrder(private val textOrder: Comparator<String>) : Comparator<String> {

    override fun compare(a: String, b: String): Int {
        val aRuns = runs(a)
        val bRuns = runs(b)
        for (i in 0 until minOf(aRuns.size, bRuns.size)) {
            val cmp = compareRuns(aRuns[i], bRuns[i])
            if (cmp != 0) return cmp
        }
        return aRuns.size.compareTo(bRuns.size)
    }

    private fun compareRuns(a: String, b: String): Int {
        // Runs are never empty, so first() cannot throw. An empty name has no runs and so sorts
        // before every non-empty name.
        val aKind = runKind(a.first())
        val bKind = runKind(b.first())
        return when {
            aKind == RunKind.DIGITS && bKind == RunKind.DIGITS -> compareNumbers(a, b)
            aKind == RunKind.SEPARATORS && bKind == RunKind.SEPARATORS -> a.compareTo(b)
            // A separator run sorts before a digit or text run.
            aKind == RunKind.SEPARATORS -> -1
            bKind == RunKind.SEPARATORS -> 1
            else -> textOrder.compare(a, b)
        }
    }

    private fun compareNumbers(a: String, b: String): Int {
        // Leading zeros are dropped, so "007" and "7" compare equal, and an all-zero run becomes
        // empty and ranks as zero.
        val aClean = a.trimStart('0')
        val bClean = b.trimStart('0')
        // Without leading zeros a longer digit run is the larger number and equal lengths compare
        // lexically, so runs of any length compare without numeric parsing.
        return aClean.length.compareTo(bClean.length).takeIf { it != 0 } ?: aClean.compareTo(bClean)
    }

    private fun runs(name: String): List<String> {
        val runs = ArrayList<String>()
        var start = 0
        // The range goes one past the last index so the final run is added when i == name.length.
        for (i in 1..name.length) {
            if (i == name.length || runKind(name[i]) != runKind(name[i - 1])) {
                runs.add(name.substring(start, i))
                start = i
            }
        }
        return runs
    }

    private enum class RunKind { DIGITS, SEPARATORS, TEXT }

    private fun runKind(char: Char): RunKind = when {
        // Only ASCII digits count here; other Unicode digits fall into text runs and compare
        // through textOrder.
        char in '0'..'9' -> RunKind.DIGITS
        // Whitespace and punctuation share one kind, so " - " in "a - b" forms a single separator
        // run.
        char.isWhitespace() || char.category in SEPARATOR_CATEGORIES -> RunKind.SEPARATORS
        else -> RunKind.TEXT
    }

    private companion object {
        // Punctuation and symbol categories whose characters form separator runs.
        val SEPARATOR_CATEGORIES: Set<CharCategory> = setOf(
            CharCategory.CONNECTOR_PUNCTUATION,
            CharCategory.DASH_PUNCTUATION,
            CharCategory.START_PUNCTUATION,
            CharCategory.END_PUNCTUATION,
            CharCategory.INITIAL_QUOTE_PUNCTUATION,
            CharCategory.FINAL_QUOTE_PUNCTUATION,
            CharCategory.OTHER_PUNCTUATION,
            CharCategory.MATH_SYMBOL,
            CharCategory.CURRENCY_SYMBOL,
            CharCategory.MODIFIER_SYMBOL,
        )
    }
}
