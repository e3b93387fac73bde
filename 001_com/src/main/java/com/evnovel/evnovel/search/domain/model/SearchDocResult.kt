/*
 * Pairs a matched document key with its integer score and the kind of match.
 */
package com.evnovel.evnovel.search.domain.model

data class SearchDocResult(
    val key: SearchDocKey,
    val score: Int,
    val matchKind: MatchKind,
)
