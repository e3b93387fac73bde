/*
 * Shows a snackbar effect's event on the given host through the shared dismiss-aware helper,
 * passing the event through unchanged. Because it suspends, it must be called from a coroutine.
 */
package com.evnovel.evnovel.consentUpdate.presentation

import androidx.compose.material3.SnackbarHostState

import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

suspend fun showConsentSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: ConsentUpdateEffect.ShowSnackbar,
) {
    snackbarHostState.showSnackbarWithDismiss(effect.event)
}
