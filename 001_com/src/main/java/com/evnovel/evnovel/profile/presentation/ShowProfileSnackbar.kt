/*
 * Shows profile-screen snackbars through the shared dismiss helper, built either from plain
 * message text or from a view model effect.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

suspend fun showProfileSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    snackbarHostState.showSnackbarWithDismiss(
        SnackbarEvent(message),
    )
}

internal suspend fun showProfileSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: ProfileEffect
) {
    // The caller must pass the ShowSnackbar variant, because any other effect throws
    // ClassCastException here.
    val snackbarEvent = (effect as ProfileEffect.ShowSnackbar).event

    snackbarHostState.showSnackbarWithDismiss(snackbarEvent)
}
