/*
 * Sealed set of effects, so a `when` over them must cover every case: a snackbar, navigation to
 * the immersive player, scroll to top, or a relative scroll.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface DiscoverEffect {
    data class ShowSnackbar(val event: SnackbarEvent) : DiscoverEffect
    data object NavigateToImmersivePlayer : DiscoverEffect
    data object ScrollToTop : DiscoverEffect
    /**
     * The delta is a relative scroll amount, not an absolute position.
     */
    data class ScrollBy(val delta: Float) : DiscoverEffect
}
