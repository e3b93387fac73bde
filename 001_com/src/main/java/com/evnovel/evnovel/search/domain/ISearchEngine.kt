/*
 * Declares a search engine that takes a prebuilt trigram index with its documents and answers
 * suspending queries limited by maxResults.
 */
package com.evnovel.evnovel.search.domain

import com.evnovel.evnovel.search.domain.model.SearchDoc
import com.evnovel.evnovel.search.domain.model.SearchDocResult
import com.evnovel.evnovel.search.domain.model.TrigramIndex

interface ISearchEngine {
    fun updateTrigramIndex(trigramIndex: TrigramIndex, searchDocs: List<SearchDoc>)
    suspend fun search(query: String, maxResults: Int): List<SearchDocResult>?
}
