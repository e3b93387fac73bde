/*
 * Builds an inverted index in which each trigram in a document's blob maps to the array positions
 * of the documents that contain it.
 */
package com.evnovel.evnovel.search.domain

import com.evnovel.evnovel.search.domain.model.SearchDoc
import com.evnovel.evnovel.search.domain.model.TrigramIndex

object TrigramIndexBuilder {

    fun build(docsList: List<SearchDoc>): TrigramIndex {
        val docs = docsList.toTypedArray()
        // Use temporary MutableList for building
        val temp = HashMap<Int, MutableList<Int>>()

        // Single-pass trigram mapping
        for (docIndex in docs.indices) {
            val blob = docs[docIndex].blob
            // This set is fresh for each document, so a trigram repeated in one blob adds that
            // document only once.
            val seen = HashSet<Int>()
            SearchUtilities.forEachTrigram(blob) { tg ->
                if (seen.add(tg)) {
                    val entry = temp.getOrPut(tg) { mutableListOf() }
                    // Indices arrive in ascending order, so every posting list ends up sorted and
                    // without duplicates.
                    entry.add(docIndex)
                }
            }
        }

        // Convert MutableList to IntArray
        val postings = HashMap<Int, IntArray>(temp.size).apply {
            for ((tg, list) in temp) {
                this[tg] = list.toIntArray()
            }
        }

        return TrigramIndex(docs, postings)
    }
}
