/*
 * Carries out a snackbar effect by showing its event through the shared snackbar host, suspending
 * while it is shown.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

internal suspend fun showSnackbarEffect(snackbarHostState: SnackbarHostState, effect: DiscoverEffect) {
    // The cast throws for any other DiscoverEffect, so callers must route only ShowSnackbar
    // effects here.
    val event = (effect as DiscoverEffect.ShowSnackbar).event
    snackbarHostState.showSnackbarWithDismiss(event)
}
