/*
 * One-time app-level effects: open the paywall, or show a snackbar carrying its event.
 */
package com.evnovel.evnovel

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface AppEffect {
    data object NavigateToPaywall : AppEffect

    data class ShowSnackbar(val event: SnackbarEvent) : AppEffect
}
