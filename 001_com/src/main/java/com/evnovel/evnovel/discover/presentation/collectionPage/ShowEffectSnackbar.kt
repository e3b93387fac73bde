/*
 * Shows a snackbar for a ShowSnackbar effect, forwarding its event to the shared dismiss-aware
 * helper.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import androidx.compose.material3.SnackbarHostState

import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

internal suspend fun showEffectSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: CollectionPageEffect.ShowSnackbar
) {
    // Suspends while the helper shows the snackbar.
    snackbarHostState.showSnackbarWithDismiss(effect.event)
}
