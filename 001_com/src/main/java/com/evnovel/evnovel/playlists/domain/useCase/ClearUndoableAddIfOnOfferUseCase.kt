package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.models.UndoableAdd

/**
 * Clears the pending undoable add only if [add] is still the one on offer.
 */
class ClearUndoableAddIfOnOfferUseCase(private val holder: UndoableAddHolder) {

    /**
     * Pass the add the caller was shown; a stale one leaves any newer offer in place.
     */
    operator fun invoke(add: UndoableAdd) {
        holder.clear(add)
    }
}
