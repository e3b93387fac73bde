/*
 * Turns a stream of the current undoable add into one-shot UI effects. A non-null add becomes a
 * long toast with an Undo action, and null becomes a dismiss effect. Observation starts in init
 * and runs on viewModelScope for the ViewModel's lifetime. UI intents go either to the undo use
 * case, whose failures are logged and shown as a snackbar, or to clearing the offer once the toast
 * is dismissed.
 */
package com.evnovel.evnovel.playlists.presentation.undoAdd

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarAction
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.models.UndoableAdd
import com.evnovel.evnovel.playlists.domain.useCase.ClearUndoableAddIfOnOfferUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObserveUndoableAddUseCase
import com.evnovel.evnovel.playlists.domain.useCase.UndoAddUseCase

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.playlists_error_cant_be_opened
import tortenix.composeapp.generated.resources.playlists_undo_add_button_undo
import tortenix.composeapp.generated.resources.playlists_undo_add_error_storage
import tortenix.composeapp.generated.resources.playlists_undo_add_message_count
import tortenix.composeapp.generated.resources.playlists_undo_add_message_created
import tortenix.composeapp.generated.resources.playlists_undo_add_message_one

/**
 * Drives the toast that offers to undo the most recent add to a playlist, for as long as that
 * undo is on offer.
 */
class UndoAddViewModel(
    private val observeUndoableAdd: ObserveUndoableAddUseCase,
    private val clearUndoableAddIfOnOffer: ClearUndoableAddIfOnOfferUseCase,
    private val undoAdd: UndoAddUseCase,
    private val logger: ILogger,
) : ViewModel() {

    /**
     * Effects are sent with trySend, which never suspends; if the buffer is full the effect is
     * dropped rather than waited on.
     */
    private val _effects = Channel<UndoAddEffect>(Channel.BUFFERED)
    val effects: Flow<UndoAddEffect> = _effects.receiveAsFlow()

    /**
     * Observation begins at construction, so effects can be produced before the UI collects; the
     * buffer holds them until then.
     */
    init {
        observeAdds()
    }

    /**
     * Every intent takes the add it concerns.
     */
    fun handleIntent(intent: UndoAddIntent) {
        // Both branches act on the add carried by the intent, not on whatever add is currently on
        // offer.
        when (intent) {
            is UndoAddIntent.Undo -> undo(intent.add)
            is UndoAddIntent.ToastDismissed -> clearUndoableAddIfOnOffer(intent.add)
        }
    }

    private fun observeAdds() {
        viewModelScope.launch {
            // Each value is handled in full, including the suspending string lookups, before the
            // next is collected, so toasts keep the order of the adds.
            observeUndoableAdd().collect { undoableAdd ->
                if (undoableAdd == null) {
                    // A null value means no add is on offer, so any visible undo toast is told to
                    // close.
                    _effects.trySend(UndoAddEffect.DismissUndoToast)
                    return@collect
                }

                val toast = toastFor(undoableAdd)

                // Carries the add alongside the event so a dismissal can name the add that was shown
                _effects.trySend(UndoAddEffect.ShowUndoToast(undoableAdd, toast))
            }
        }
    }

    private fun undo(undoableAdd: UndoableAdd) {
        viewModelScope.launch {
            // A success emits nothing here; only an error produces a log line and a snackbar.
            when (val result = undoAdd(undoableAdd)) {
                is Result.Error -> {
                    logger.w(TAG, "Undo of an add to a playlist failed: ${result.error}")
                    _effects.trySend(UndoAddEffect.ShowSnackbar(SnackbarEvent(failureMessage(result.error))))
                }
                is Result.Success -> Unit
            }
        }
    }

    /**
     * The action lambda captures this add, so pressing Undo targets the add the toast showed, even
     * if a newer one has since been offered.
     */
    private suspend fun toastFor(undoableAdd: UndoableAdd) = SnackbarEvent(
        message = toastMessage(undoableAdd),
        duration = SnackbarDuration.Long,
        action = SnackbarAction(
            name = getString(Res.string.playlists_undo_add_button_undo),
            action = { handleIntent(UndoAddIntent.Undo(undoableAdd)) },
        )
    )

    /**
     * With a null sceneName and count 3, the plural text is chosen with 3 as both quantity and
     * argument. With a name and a non-null createdContent, the playlist name comes first in the
     * arguments; otherwise the scene name comes first.
     */
    private suspend fun toastMessage(undoableAdd: UndoableAdd): String {
        val name = undoableAdd.sceneName

        return when {
            // No single scene name: say only how many were added
            name == null -> getPluralString(
                Res.plurals.playlists_undo_add_message_count,
                undoableAdd.count,
                undoableAdd.count,
            )
            undoableAdd.createdContent != null -> getString(
                Res.string.playlists_undo_add_message_created,
                undoableAdd.playlistName,
                name,
            )
            else -> getString(
                Res.string.playlists_undo_add_message_one,
                name,
                undoableAdd.playlistName,
            )
        }
    }

    /**
     * Unreadable and NewerVersion share one message; every other error gets the storage message.
     */
    private suspend fun failureMessage(error: PlaylistError): String = when (error) {
        PlaylistError.Unreadable, PlaylistError.NewerVersion ->
            getString(Res.string.playlists_error_cant_be_opened)

        else -> getString(Res.string.playlists_undo_add_error_storage)
    }

    private companion object {
        private const val TAG = "UndoAddViewModel"
    }
}
