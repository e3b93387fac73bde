/*
 * Passes a search snackbar effect's event to the shared showSnackbarWithDismiss helper and
 * suspends for as long as that call does.
 */
package com.evnovel.evnovel.search.presentation

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

internal suspend fun showSearchEffectSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: SearchEffect.ShowSnackbar,
) {
    snackbarHostState.showSnackbarWithDismiss(effect.event)
}
