/*
 * Shows the caller's login-required text as a snackbar by wrapping it in a SnackbarEvent with only
 * its message set, then passing that event to showSnackbarWithDismiss.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

suspend fun ProfileLoginRequiredSnackbar(
    snackbarHostState: SnackbarHostState,
    loginRequiredMessage: String
) {
    snackbarHostState.showSnackbarWithDismiss(
        event = SnackbarEvent(
            message = loginRequiredMessage
        )
    )
}
