/*
 * Shows a snackbar reporting that the in-app browser failed to open, with its text loaded from a
 * string resource.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.tos_error_failed_to_open_in_app_browser

suspend fun ProfileLaunchInAppBrowserError(snackbarHostState: SnackbarHostState) {
    // Suspends until the snackbar is dismissed or times out.
    snackbarHostState.showSnackbar(
        message = getString(Res.string.tos_error_failed_to_open_in_app_browser)
    )
}
