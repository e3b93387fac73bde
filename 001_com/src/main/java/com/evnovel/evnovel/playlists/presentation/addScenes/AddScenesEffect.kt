package com.evnovel.evnovel.playlists.presentation.addScenes

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

/** One-shot side effects of the add-scenes screen. */
sealed interface AddScenesEffect {

    /**
     * Shows [event] in a snackbar, once per emitted effect.
     */
    data class ShowSnackbar(val event: SnackbarEvent) : AddScenesEffect

    /** Closes the screen. */
    data object NavigateBack : AddScenesEffect
}
