/*
 * One-time effects the player screen can emit: a request to navigate back, or a snackbar event to
 * display.
 */
package com.evnovel.evnovel.player.presentation

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface PlayerEffect
{
    // Navigation
    data object NavigateBack: PlayerEffect

    // UI effects
    data class ShowSnackbar(val event: SnackbarEvent): PlayerEffect
}
