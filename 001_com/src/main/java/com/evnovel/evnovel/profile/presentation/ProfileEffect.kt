/*
 * Profile effects come in two kinds: showing a snackbar event, or copying the given text to the
 * clipboard.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface ProfileEffect {

    data class ShowSnackbar(val event: SnackbarEvent) : ProfileEffect
    data class CopyToClipboard(val text: String) : ProfileEffect

}
