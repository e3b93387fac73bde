/*
 * Labels how a query matched a document: by name or search term, and by prefix or substring.
 */
package com.evnovel.evnovel.search.domain.model

enum class MatchKind {
    NamePrefix,
    NameWordPrefix,
    NameContains,
    TermPrefix,
    TermContains,
    SimpleMatch,
}
