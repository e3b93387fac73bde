package com.evnovel.evnovel.playlists.domain

import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.models.PlaylistSummary
import kotlin.time.Instant

/**
 * Orders [PlaylistSummary] lists for the All Playlists view. Every order is total — ties always
 * reach the creation-time and id rules, so equal inputs never reorder on a refresh.
 */
object PlaylistOrdering {
    /** Newest first — the tie-break all orders end at. */
    private val createdAtOrder = compareByDescending<PlaylistSummary> { it.createdAt }

    /** Newest-created first, with the id as a final exact-equality guarantee. */
    private val ties: Comparator<PlaylistSummary> = createdAtOrder.thenBy { it.id.value }

    // Most recently played first, never-played last.
    private val byMostRecentlyPlayed: Comparator<PlaylistSummary> =
        compareByDescending<PlaylistSummary, Instant?>(nullsFirst()) { it.lastPlayedAt }
            .then(ties)

    /**
     * Sorts [summaries] by [order]. [playingPlaylistId] is the playlist currently playing — only
     * [PlaylistOrder.RECENT] uses it.
     */
    fun sorted(
        summaries: List<PlaylistSummary>,
        order: PlaylistOrder,
        playingPlaylistId: PlaylistId?,
    ): List<PlaylistSummary> =
        when (order) {
            // Only RECENT depends on what is playing; the other orders ignore playingPlaylistId.
            PlaylistOrder.RECENT -> recent(summaries, playingPlaylistId)
            PlaylistOrder.MOST_RECENTLY_PLAYED -> summaries.sortedWith(byMostRecentlyPlayed)
            PlaylistOrder.LAST_MODIFIED -> summaries.sortedWith(compareByDescending<PlaylistSummary> { it.lastModifiedAt }.then(ties))
            PlaylistOrder.A_TO_Z -> summaries.sortedWith(
                compareBy<PlaylistSummary, String>(NaturalNameOrder(localizedTextOrder())) { it.name }
                    .then(ties),
            )
        }

    /**
     * Just-played first, most-recently-played second, then newest activity down; ties settle as in
     * [sorted]. Both prominent playlists are looked up in [summaries], so one that's since been
     * deleted is just absent.
     */
    private fun recent(
        summaries: List<PlaylistSummary>,
        playingPlaylistId: PlaylistId?,
    ): List<PlaylistSummary> {
        // With no playlist playing, nothing is promoted to the just-played slot.
        val justPlayed = summaries.firstOrNull { playingPlaylistId != null && it.id == playingPlaylistId }
        val lastPlayed = summaries
            .filter { it.id != playingPlaylistId && it.lastPlayedAt != null }
            .minWithOrNull(byMostRecentlyPlayed)
        val prominent = listOfNotNull(justPlayed, lastPlayed)
        val byActivity = compareByDescending<PlaylistSummary> { it.latestActivity() }.then(ties)
        // Removing the promoted playlists keeps them from showing up twice. The rest are ranked by
        // their newest of created, modified or played time, and ties fall to creation time and
        // then id.
        return prominent + (summaries - prominent.toSet()).sortedWith(byActivity)
    }

    /** The newest of creation, last modification and last play. */
    internal fun PlaylistSummary.latestActivity(): Instant =
        listOfNotNull(createdAt, lastModifiedAt, lastPlayedAt).max()
}
