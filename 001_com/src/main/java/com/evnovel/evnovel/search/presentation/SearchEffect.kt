/*
 * One-off actions for the search screen: show a snackbar for an event, or open the immersive
 * player.
 */
package com.evnovel.evnovel.search.presentation

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface SearchEffect {
    data class ShowSnackbar(
        val event: SnackbarEvent,
    ) : SearchEffect

    data object NavigateToImmersivePlayer : SearchEffect
}
