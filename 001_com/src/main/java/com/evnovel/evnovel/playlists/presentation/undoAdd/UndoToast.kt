package com.evnovel.evnovel.playlists.presentation.undoAdd

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss
import com.evnovel.evnovel.playlists.domain.models.UndoableAdd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Drives the undo snackbar for a just-buffered add. A new offer replaces the toast on screen;
 * other snackbars can take the offer's place, after which the offer is put up again.
 */
internal class UndoToast(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val onDismissed: (UndoableAdd) -> Unit,
) {
    // The latest undo offer, cleared when it is taken down.
    private var onOffer: UndoAddEffect.ShowUndoToast? = null

    // The coroutine showing the current undo toast, if any.
    private var job: Job? = null

    fun show(toast: UndoAddEffect.ShowUndoToast) {
        onOffer = toast
        // Only one undo toast coroutine runs at a time.
        job?.cancel()
        job = scope.launch {
            val result = snackbarHostState.showSnackbarWithDismiss(toast.event)
            // Only a dismissal passes the add on; taking the action does not.
            if (result == SnackbarResult.Dismissed) onDismissed(toast.add)
        }
    }

    fun takeDown() {
        // Without an offer, showInItsPlace won't bring it back.
        onOffer = null
        job?.cancel()
    }

    /** Replaces the undo toast with [event], then brings the offer back up afterwards. */
    fun showInItsPlace(event: SnackbarEvent) {
        scope.launch {
            // Wait for the old toast's coroutine to end before showing the event.
            job?.cancelAndJoin()
            snackbarHostState.showSnackbarWithDismiss(event)
            // Re-show the offer unless it was taken down or another undo toast is already up.
            val offer = onOffer
            // job is active here only if show ran while the event was up.
            if (offer != null && job?.isActive != true) show(offer)
        }
    }
}
