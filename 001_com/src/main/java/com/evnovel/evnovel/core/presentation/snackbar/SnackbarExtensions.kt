/*
 * Shows a snackbar event after dismissing any current one, running its action when tapped.
 */
package com.evnovel.evnovel.core.presentation.snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

suspend fun SnackbarHostState.showSnackbarWithDismiss(event: SnackbarEvent) : SnackbarResult {
    // Without this, the new snackbar would wait until the current one times out.
    currentSnackbarData?.dismiss()
    val result = showSnackbar(
        message = event.message,
        actionLabel = event.action?.name,
        withDismissAction = true,
        duration = event.duration
    )
    if (result == SnackbarResult.ActionPerformed) event.action?.action?.invoke()
    return result
}
