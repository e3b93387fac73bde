/*
 * Links the view model and a snackbar host. Effects go into one remembered UndoToast, and the
 * toast's dismissal callback goes back to the view model as a ToastDismissed intent.
 */
package com.evnovel.evnovel.playlists.presentation.undoAdd

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import org.koin.compose.viewmodel.koinViewModel

/**
 * Renders the effects of [UndoAddViewModel]: shows and takes down the [UndoToast], and shows
 * other snackbars through it.
 */
@Composable
fun UndoAddToastEffect(
    snackbarHostState: SnackbarHostState,
    viewModel: UndoAddViewModel = koinViewModel(),
) {
    val scope = rememberCoroutineScope()
    // Keyed on host, view model and scope, so recomposition reuses the same toast and builds a new
    // one only when one of these changes.
    val toast = remember(snackbarHostState, viewModel, scope) {
        UndoToast(scope, snackbarHostState) { add ->
            viewModel.handleIntent(UndoAddIntent.ToastDismissed(add))
        }
    }
    // The when covers every case of the sealed interface, so a new effect type won't compile until
    // it is handled here.
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is UndoAddEffect.ShowUndoToast -> toast.show(effect)
            UndoAddEffect.DismissUndoToast -> toast.takeDown()
            is UndoAddEffect.ShowSnackbar -> toast.showInItsPlace(effect.event)
        }
    }
}
