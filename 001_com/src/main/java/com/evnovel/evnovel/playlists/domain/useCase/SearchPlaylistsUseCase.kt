package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.PlaylistOrder
import com.evnovel.evnovel.playlists.domain.PlaylistOrdering
import com.evnovel.evnovel.playlists.domain.models.PlaylistSummary
import com.evnovel.evnovel.search.domain.SearchRanker
import com.evnovel.evnovel.search.domain.SearchUtilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/**
 * Searches playlists by name. Matches are ranked by their [SearchRanker] match kind; within the same kind, playlists
 * keep Recent order (most-recently-updated first). Playlists that don't match are left out, and an empty query yields
 * no results.
 */
class SearchPlaylistsUseCase(
    private val repository: IPlaylistRepository,
) {
    operator fun invoke(query: String): Flow<List<PlaylistSummary>> = invoke(flowOf(query))

    /**
     * Re-runs when either the summaries or the query change; a repeated identical query is
     * skipped.
     */
    operator fun invoke(query: Flow<String>): Flow<List<PlaylistSummary>> =
        combine(repository.observeSummaries(), query.distinctUntilChanged()) { all, raw ->
            matching(all, SearchUtilities.normalize(raw))
        }.distinctUntilChanged()

    private fun matching(all: List<PlaylistSummary>, normalized: String): List<PlaylistSummary> {
        // A query that normalizes to empty, such as blank input, returns nothing rather than every
        // playlist.
        if (normalized.isEmpty()) return emptyList()
        // Sorting by Recent first matters: sortedBy is stable, so playlists with the same match
        // kind keep Recent order.
        return PlaylistOrdering.sorted(all, PlaylistOrder.RECENT, null)
            .mapNotNull { s ->
                SearchRanker.rankName(SearchUtilities.normalize(s.name), normalized)?.let { s to it.matchKind }
            }
            .sortedBy { it.second.ordinal }
            .map { it.first }
    }
}
