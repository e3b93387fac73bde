/*
 * Clears the pending undoable add through the holder without naming a specific add, unlike
 * ClearUndoableAddIfOnOfferUseCase.
 */
package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.playlists.domain.UndoableAddHolder

class ClearUndoableAddUseCase(private val holder: UndoableAddHolder) {

    operator fun invoke() {
        holder.clear()
    }
}
