/*
 * Passes a ShowSnackbar profile effect's event unchanged to showSnackbarWithDismiss on the given
 * host.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

suspend fun ProfileEffectSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: ProfileEffect
) {
    // Callers must pass a ShowSnackbar, because any other effect makes this cast throw
    // ClassCastException.
    val showSnackbar = effect as ProfileEffect.ShowSnackbar
    val event = showSnackbar.event
    snackbarHostState.showSnackbarWithDismiss(
        event = event
    )
}
