/*
 * Effects sent to the UI: show the undo toast for an add, take it down, or show a plain snackbar.
 */
package com.evnovel.evnovel.playlists.presentation.undoAdd

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.playlists.domain.models.UndoableAdd

sealed interface UndoAddEffect {
    data class ShowUndoToast(
        val add: UndoableAdd,
        val event: SnackbarEvent,
    ) : UndoAddEffect

    data object DismissUndoToast : UndoAddEffect

    data class ShowSnackbar(val event: SnackbarEvent) : UndoAddEffect
}
