package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.models.UndoableAdd
import kotlinx.coroutines.flow.Flow

/**
 * Observes the undoable playlist add kept by [UndoableAddHolder].
 */
class ObserveUndoableAddUseCase(
    private val holder: UndoableAddHolder,
) {
    /**
     * Every value from the holder, null included, passes through unchanged and unfiltered.
     */
    operator fun invoke(): Flow<UndoableAdd?> = holder.observe()
}
