/*
 * Shows the snackbar event carried by a ShowSnackbar effect through the host state's dismissing
 * show helper.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

internal suspend fun discoverSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    effect: DiscoverEffect,
) {
    // The cast throws for any other effect type, so callers must route only ShowSnackbar effects
    // here.
    effect as DiscoverEffect.ShowSnackbar
    snackbarHostState.showSnackbarWithDismiss(effect.event)
}
