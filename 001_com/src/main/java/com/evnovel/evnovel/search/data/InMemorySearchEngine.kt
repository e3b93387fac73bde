/*
 * Holds an immutable snapshot of a trigram index and its documents, which updateTrigramIndex
 * replaces whole and each search reads once. Queries are normalized first. Those under three
 * characters are matched by scanning every document blob. Longer ones intersect the posting lists
 * of their trigrams, smallest first, then confirm the full substring. Matches are scored by
 * SearchRanker, sorted by descending score and cut to maxResults.
 */
package com.evnovel.evnovel.search.data

import com.evnovel.evnovel.search.domain.ISearchEngine
import com.evnovel.evnovel.search.domain.SearchRanker
import com.evnovel.evnovel.search.domain.SearchUtilities
import com.evnovel.evnovel.search.domain.model.SearchDoc
import com.evnovel.evnovel.search.domain.model.SearchDocResult
import com.evnovel.evnovel.search.domain.model.TrigramIndex

class InMemorySearchEngine : ISearchEngine {
    /**
     * Volatile so a search on another thread sees a fully built new snapshot, with index and docs
     * swapped together in one write.
     */
    @Volatile
    private var snapshot: Snapshot = Snapshot(index = TrigramIndex.empty(), docs = emptyList())

    override fun updateTrigramIndex(
        trigramIndex: TrigramIndex,
        searchDocs: List<SearchDoc>
    ) {
        // Copies both inputs so later changes by the caller cannot alter what searches read.
        snapshot = Snapshot(index = trigramIndex.deepCopy(), docs = searchDocs.toList())
    }

    override suspend fun search(
        query: String,
        maxResults: Int
    ): List<SearchDocResult> {
        // Reading the field once keeps index and docs consistent for the whole search even if an
        // update lands midway.
        val localSnapshot = snapshot
        val normalizedQuery = SearchUtilities.normalize(query)

        if (normalizedQuery.isEmpty()) return emptyList()

        // Short query fallback — linear scan
        if (normalizedQuery.length < 3) {
            // Fewer than three characters form no trigram, so the index cannot help here.
            return localSnapshot.docs
                .mapNotNull { doc ->
                    if (doc.blob.contains(normalizedQuery)) {
                        val ranking = SearchRanker.rank(doc, normalizedQuery)
                        SearchDocResult(doc.key, ranking.score, ranking.matchKind)
                    } else null
                }
                .sortedByDescending { it.score }
                .take(maxResults)
        }

        // Collect posting lists for each query trigram
        val lists = ArrayList<IntArray>(normalizedQuery.length)
        // A trigram absent from the index is skipped rather than ending the search; the final
        // contains check still rejects every doc.
        SearchUtilities.forEachTrigram(normalizedQuery) { t ->
            localSnapshot.index.postings[t]?.let(lists::add)
        }

        if (lists.isEmpty()) return emptyList()

        // Sort by size to optimize intersection order (smallest first)
        if (lists.size > 1) lists.sortBy { it.size }

        // N-way intersection of posting lists
        var candidates = lists[0]
        // Each pass can only shrink the candidate set, so an empty result stops early.
        for (i in 1 until lists.size) {
            candidates = intersectSorted(candidates, lists[i])
            if (candidates.isEmpty()) return emptyList()
        }

        // Verify substring match on candidates and build result
        return candidates
            .filter { docIndex -> localSnapshot.docs[docIndex].blob.contains(normalizedQuery) }
            .map { docIndex ->
                val doc = localSnapshot.docs[docIndex]
                val ranking = SearchRanker.rank(doc, normalizedQuery)
                SearchDocResult(doc.key, ranking.score, ranking.matchKind)
            }
            .sortedByDescending { it.score }
            .take(maxResults)
    }

    private data class Snapshot(val index: TrigramIndex, val docs: List<SearchDoc>)

    // Two-pointer intersection of sorted IntArray posting lists
    private fun intersectSorted(a: IntArray, b: IntArray): IntArray {
        /**
         * Both arrays must be ascending. For example, a=[1,3,5] and b=[3,4,5] give [3,5].
         */
        var i = 0
        var j = 0
        /**
         * Sized to the shorter array, the most matches possible, then trimmed to k on return.
         */
        val out = IntArray(minOf(a.size, b.size))
        var k = 0
        while (i < a.size && j < b.size) {
            val av = a[i]
            val bv = b[j]
            when {
                av == bv -> {
                    out[k++] = av
                    i++
                    j++
                }
                av < bv -> i++
                else -> j++
            }
        }
        return out.copyOf(k)
    }
    /**
     * Copies each posting array and the docs array so the snapshot shares no mutable arrays with
     * the caller.
     */
    private fun TrigramIndex.deepCopy(): TrigramIndex {
        val copiedPostings = HashMap<Int, IntArray>(postings.size)
        for ((k, v) in postings) copiedPostings[k] = v.copyOf()
        val docs = docs.copyOf()
        return TrigramIndex(docs, copiedPostings)
    }
}
