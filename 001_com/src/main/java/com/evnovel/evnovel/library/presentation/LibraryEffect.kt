/*
 * Closed set of three library effects, so an exhaustive when over LibraryEffect must handle each
 * case.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface LibraryEffect {
    data object ScrollToTop : LibraryEffect

    data class ShowSnackbar(val event: SnackbarEvent) : LibraryEffect

    data object NavigateToImmersivePlayer : LibraryEffect
}
