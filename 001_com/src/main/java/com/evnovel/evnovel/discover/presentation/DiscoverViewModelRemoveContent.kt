/*
 * Runs a removal callback on a list of ids and reports a failure as a snackbar effect from the
 * view model.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

private suspend fun DiscoverViewModel.removeContent(
    remove: suspend (List<String>) -> Result<Unit, *>,
    ids: List<String>,
    errorMessage: StringResource,
) {
    // Success needs no action; on error the localized message is sent with trySend, which does not
    // suspend.
    when (val result = remove(ids)) {
        is Result.Success -> Unit
        is Result.Error -> _effects.trySend(
            DiscoverEffect.ShowSnackbar(
                SnackbarEvent(getString(errorMessage)),
            ),
        )
    }
}
