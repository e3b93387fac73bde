package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.tos_error_failed_to_open_in_app_browser

/**
 * Shows the localized message that the in-app browser could not be opened.
 */
class OpenInAppBrowserFailedMessage(
    private val snackbarHostState: SnackbarHostState,
) {
    suspend operator fun invoke() {
        // Suspends until the snackbar is dismissed or times out, so a caller awaiting this is held
        // until then.
        snackbarHostState.showSnackbar(
            getString(Res.string.tos_error_failed_to_open_in_app_browser)
        )
    }
}
