/*
 * Runs a removal call for the given ids and sends a snackbar effect with the error text if the
 * call returns an error. It releases one busy count afterwards in every case.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

internal suspend fun LibraryViewModel.removeContent(
    remove: suspend (List<String>) -> Result<Unit, *>,
    ids: List<String>,
    errorMessage: StringResource,
) {
    try {
        // Only the Error branch gives feedback, and errorMessage is turned into text only then.
        when (remove(ids)) {
            is Result.Error -> _effects.trySend(
                LibraryEffect.ShowSnackbar(SnackbarEvent(getString(errorMessage)))
            )
            is Result.Success -> Unit
        }
    } finally {
        // This sits in finally, so the busy count still drops if remove throws or the coroutine is
        // cancelled.
        decrementBusyCount()
    }
}
