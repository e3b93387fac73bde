package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.core.domain.models.ItemId
import com.evnovel.evnovel.playlists.domain.UndoableAddHolder

/**
 * Clears the undo window once the added entry has arrived in the playlist
 * (see [UndoableAddHolder.onArrivedAtEntry]).
 */
class ClearUndoableAddOnEntryArrivalUseCase(private val holder: UndoableAddHolder) {

    /**
     * Both ids go to the holder unchanged; the holder decides whether they match the pending add.
     */
    operator fun invoke(playlistId: ItemId, entryId: ItemId) {
        holder.onArrivedAtEntry(playlistId, entryId)
    }
}
