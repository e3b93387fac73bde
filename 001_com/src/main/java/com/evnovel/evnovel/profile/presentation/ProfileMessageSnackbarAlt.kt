/*
 * Shows a message as a snackbar by building a SnackbarEvent from the message alone and passing it
 * to showSnackbarWithDismiss on the given host.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

suspend fun ProfileMessageSnackbarAlt(
    snackbarHostState: SnackbarHostState,
    message: String
) {
    snackbarHostState.showSnackbarWithDismiss(
        event = SnackbarEvent(
            message = message
        )
    )
}
