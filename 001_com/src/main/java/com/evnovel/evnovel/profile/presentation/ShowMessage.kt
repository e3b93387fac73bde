/*
 * Shows the message as a snackbar, suspending until it is dismissed or acted on.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarHostState

suspend fun showMessage(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    snackbarHostState.showSnackbar(message)
}
