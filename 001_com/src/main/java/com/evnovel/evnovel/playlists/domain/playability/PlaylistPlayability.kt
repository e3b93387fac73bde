/*
 * Pairs a playability value for each entry, keyed by EntryId, with one download set shared by the
 * whole playlist.
 */
package com.evnovel.evnovel.playlists.domain.playability

import com.evnovel.evnovel.playlists.domain.models.EntryId

data class PlaylistPlayability(
    val entries: Map<EntryId, EntryPlayability>,
    val downloadSet: PlaylistDownloadSet,
)
