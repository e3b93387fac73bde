package com.evnovel.evnovel.search.domain.model

import java.util.Arrays

/**
 * Inverted trigram index over a [SearchDoc] corpus.
 *
 * The array-based fields break Kotlin's default `data class` equality (compares identity),
 * so structural `equals`/`hashCode` are overridden via content comparison.
 */
data class TrigramIndex(
    val docs: Array<SearchDoc>,
    val postings: Map<Int, IntArray>,
) {
    companion object {
        /**
         * Two empty indexes compare equal, because equality compares contents rather than array
         * identity.
         */
        fun empty(): TrigramIndex = TrigramIndex(docs = emptyArray(), postings = emptyMap())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as TrigramIndex
        // Doc order counts: the same docs in another order make two indexes unequal.
        return docs.contentEquals(other.docs) && postingsContentEquals(other.postings)
    }

    override fun hashCode(): Int {
        var result = docs.contentHashCode()
        result = 31 * result + postingsContentHashCode()
        return result
    }

    private fun postingsContentEquals(other: Map<Int, IntArray>): Boolean {
        if (postings.size != other.size) return false
        for ((key, mine) in postings) {
            // Sizes already match, so checking every key of this map in other is enough to catch
            // any key difference.
            val theirs = other[key] ?: return false
            if (!mine.contentEquals(theirs)) return false
        }
        return true
    }

    private fun postingsContentHashCode(): Int {
        var hash = 0
        for ((key, list) in postings) {
            // Commutative sum keeps the result independent of HashMap iteration order.
            hash += key.hashCode() xor list.contentHashCode()
        }
        return hash
    }
}
