package com.evnovel.evnovel.search.domain

import com.evnovel.evnovel.search.domain.model.MatchKind
import com.evnovel.evnovel.search.domain.model.SearchDoc

/**
 * Calculates relevance scores for search results using a tiered, prefix-first algorithm.
 *
 * Fields are checked in a fixed order (name, search terms, tags, blob) and the
 * first field that matches determines the result.
 */
object SearchRanker {

    // Prefix tiers
    private const val SCORE_NAME_PREFIX = 900
    private const val SCORE_NAME_WORD_PREFIX = 700
    private const val SCORE_TERM_PREFIX = 300
    private const val SCORE_TAG_PREFIX = 250

    // Contains tiers
    private const val SCORE_NAME_CONTAINS = 500
    private const val SCORE_TERM_CONTAINS = 100
    private const val SCORE_TAG_CONTAINS = 80

    // Blob only
    private const val SCORE_BLOB_CONTAINS = 50

    data class RankingResult(
        val score: Int,
        val matchKind: MatchKind
    )

    /**
     * Calculate the final relevance score based on match tiers.
     *
     * Name is checked first, then searchTerms, then tags; the first field with a
     * match wins. The blob is used as a fallback.
     *
     * @param doc The search document to score
     * @param normalizedQuery Normalized query string
     * @return RankingResult with relevance score and match kind
     */
    fun rank(
        doc: SearchDoc,
        normalizedQuery: String
    ): RankingResult {
        // Tier 1 & 2: Name match (prefix or word prefix)
        checkNameMatch(doc.name, normalizedQuery)?.let {
            // Tiers return early, so a weaker field never outranks a stronger one even if its
            // score would be higher, e.g. a tag prefix at index 0 (400) still loses to a term
            // prefix at index 3 (325).
            return it
        }

        // Tier 3: Term match (prefix or contains)
        checkTermsMatch(doc.searchTerms, normalizedQuery)?.let {
            return it
        }

        // Tier 4: Tag match (prefix or contains)
        checkTagsMatch(doc.tags, normalizedQuery)?.let {
            return it
        }

        // Tier 5: Blob match (fallback)
        return if (doc.blob.contains(normalizedQuery)) {
            RankingResult(SCORE_BLOB_CONTAINS, MatchKind.SimpleMatch)
        } else {
            // Zero score with SimpleMatch means nothing matched at all.
            RankingResult(0, MatchKind.SimpleMatch)
        }
    }

    /**
     * Rank a single name field.
     */
    fun rankName(
        normalizedName: String,
        normalizedQuery: String
    ): RankingResult? {
        return checkNameMatch(normalizedName, normalizedQuery)
    }

    private fun checkNameMatch(name: String, query: String): RankingResult? {
        // An empty query is contained in and a prefix of every name, so every doc scores 1000 as
        // NamePrefix.
        if (!name.contains(query)) return null

        return when {
            // Full name prefix always scores 900 + 100 = 1000.
            name.startsWith(query) ->
                RankingResult(SCORE_NAME_PREFIX + calculatePositionBonus(0), MatchKind.NamePrefix)

            else -> {
                // Example: name "dark forest", query "for" gives index 5, so 700 + 80 = 780.
                val wordPrefixIndex = findWordPrefixIndex(name, query)
                if (wordPrefixIndex != -1) {
                    RankingResult(
                        SCORE_NAME_WORD_PREFIX + calculatePositionBonus(wordPrefixIndex),
                        MatchKind.NameWordPrefix
                    )
                } else {
                    // Example: name "rainforest", query "for" gives index 4, so 500 + 80 = 580.
                    val positionBonus = calculatePositionBonus(name.indexOf(query))
                    RankingResult(SCORE_NAME_CONTAINS + positionBonus, MatchKind.NameContains)
                }
            }
        }
    }

    private fun checkTermsMatch(terms: List<String>, query: String): RankingResult? {
        return checkListMatch(
            items = terms,
            query = query,
            prefixBaseScore = SCORE_TERM_PREFIX,
            containsBaseScore = SCORE_TERM_CONTAINS,
            prefixMatchKind = MatchKind.TermPrefix,
            containsMatchKind = MatchKind.TermContains
        )
    }

    private fun checkTagsMatch(tags: List<String>, query: String): RankingResult? {
        return checkListMatch(
            items = tags,
            query = query,
            prefixBaseScore = SCORE_TAG_PREFIX,
            containsBaseScore = SCORE_TAG_CONTAINS,
            prefixMatchKind = MatchKind.TermPrefix,
            containsMatchKind = MatchKind.TermContains
        )
    }

    private fun checkListMatch(
        items: List<String>,
        query: String,
        prefixBaseScore: Int,
        containsBaseScore: Int,
        prefixMatchKind: MatchKind,
        containsMatchKind: MatchKind
    ): RankingResult? {
        var bestMatch: RankingResult? = null

        for ((index, item) in items.withIndex()) {
            when {
                // Prefix match
                item.startsWith(query) -> {
                    // Any prefix outscores any contains in the same list (minimum 250 against
                    // maximum 230), so the first prefix ends the scan.
                    return RankingResult(prefixBaseScore + calculateListPositionBonus(index), prefixMatchKind) // Prefix is the best possible match for this field type
                }

                // Contains match
                item.contains(query) -> {
                    val result = RankingResult(containsBaseScore + calculateListPositionBonus(index), containsMatchKind)
                    // The list bonus never grows with index, so the earliest contains match is the
                    // one kept.
                    if (bestMatch == null || result.score > bestMatch.score) {
                        bestMatch = result
                    }
                }
            }
        }
        return bestMatch
    }

    private fun findWordPrefixIndex(text: String, query: String): Int {
        var index = 0
        while (index < text.length) {
            // Resuming one character past each hit also catches overlapping occurrences.
            val foundIndex = text.indexOf(query, index)
            if (foundIndex == -1) return -1
            // Only a space counts as a word boundary; in "sea-storm" the query "storm" is not a
            // word prefix.
            if (foundIndex == 0 || text[foundIndex - 1] == ' ') {
                return foundIndex
            }
            index = foundIndex + 1
        }
        return -1
    }

    // Calculate position bonus for name matches.
    private fun calculatePositionBonus(position: Int): Int {
        return when {
            // Position is never -1 here, because the name is already known to contain the query.
            position <= 0 -> 100
            position <= 5 -> 80
            position <= 10 -> 60
            position <= 20 -> 40
            position <= 50 -> 20
            else -> 0
        }
    }

    // Calculate position bonus for array matches (prefer items earlier in the list).
    private fun calculateListPositionBonus(index: Int): Int {
        return when {
            index == 0 -> 150
            index == 1 -> 100
            index == 2 -> 50
            index == 3 -> 25
            else -> 0
        }
    }
}
