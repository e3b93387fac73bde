/*
 * User actions on an undoable add: undo it, or report that its toast has closed.
 */
package com.evnovel.evnovel.playlists.presentation.undoAdd

import com.evnovel.evnovel.playlists.domain.models.UndoableAdd

sealed interface UndoAddIntent {
    data class Undo(val add: UndoableAdd) : UndoAddIntent

    data class ToastDismissed(val add: UndoableAdd) : UndoAddIntent
}
