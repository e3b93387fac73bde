/*
 * Closed set of one-off screen effects: ShowSnackbar carries a SnackbarEvent payload, while
 * NavigateBack is a payload-free singleton.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface SoundEffectDetailEffect {
    data class ShowSnackbar(
        val event: SnackbarEvent,
    ) : SoundEffectDetailEffect

    data object NavigateBack : SoundEffectDetailEffect
}
