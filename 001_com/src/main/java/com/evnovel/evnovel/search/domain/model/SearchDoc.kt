/*
 * Holds one indexed entry: its key plus the name, tags, search terms and blob text.
 */
package com.evnovel.evnovel.search.domain.model

data class SearchDoc(
    val key: SearchDocKey,
    val blob: String,
    val name: String,
    val tags: List<String>,
    val searchTerms: List<String>,
)
