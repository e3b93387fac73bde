/*
 * Wraps a plain message in a SnackbarEvent and shows it through showSnackbarWithDismiss, exactly
 * as ProfileMessageSnackbarAlt does.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

suspend fun ProfileMessageSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String
) {
    snackbarHostState.showSnackbarWithDismiss(
        event = SnackbarEvent(message = message)
    )
}
