/*
 * Shows a dismissible snackbar with the localized message about failing to open the in-app browser
 * on the given host state.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.material3.SnackbarHostState

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.tos_error_failed_to_open_in_app_browser

internal class DownloadPageSnackbar(
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * Must be called from a coroutine, because the compose-resources getString that resolves the
     * message string is a suspend function.
     */
    suspend fun show() {
        snackbarHostState.showSnackbarWithDismiss(
            SnackbarEvent(
                message = getString(Res.string.tos_error_failed_to_open_in_app_browser)
            )
        )
    }
}
