/*
 * Shows a message through SnackbarHostState.showSnackbar directly, without building a
 * SnackbarEvent or calling showSnackbarWithDismiss.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarHostState

suspend fun ProfileShowMessageSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String
) {
    snackbarHostState.showSnackbar(
        message = message
    )
}
