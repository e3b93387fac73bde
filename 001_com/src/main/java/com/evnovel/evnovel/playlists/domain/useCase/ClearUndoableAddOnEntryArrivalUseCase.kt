package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.models.EntryId
import com.evnovel.evnovel.playlists.domain.models.PlaylistId

/**
 * Clears the undo window once the added entry has arrived in the playlist
 * (see [UndoableAddHolder.onArrivedAtEntry]).
 */
class ClearUndoableAddOnEntryArrivalUseCase(private val holder: UndoableAddHolder) {

    /**
     * Both ids go to the holder unchanged; the holder decides whether they match the pending add.
     */
    operator fun invoke(playlistId: PlaylistId, entryId: EntryId) {
        holder.onArrivedAtEntry(playlistId, entryId)
    }
}
