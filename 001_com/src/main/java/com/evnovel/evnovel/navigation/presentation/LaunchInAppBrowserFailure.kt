package com.evnovel.evnovel.navigation.presentation

import androidx.compose.material3.SnackbarHostState

import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.tos_error_failed_to_open_in_app_browser

/**
 * Surfaces a localized "failed to open in-app browser" message through [snackbarHostState].
 */
internal suspend fun showInAppBrowserFailureSnackbar(snackbarHostState: SnackbarHostState) {
    // showSnackbar suspends until the snackbar is dismissed or its action is performed, so the
    // caller waits that long.
    snackbarHostState.showSnackbar(
        getString(Res.string.tos_error_failed_to_open_in_app_browser)
    )
}
