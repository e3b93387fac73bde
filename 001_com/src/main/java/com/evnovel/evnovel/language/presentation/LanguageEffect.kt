/*
 * One-off event for the language screen; its only case shows a snackbar.
 */
package com.evnovel.evnovel.language.presentation

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface LanguageEffect {
    data class ShowSnackbar(val event: SnackbarEvent) : LanguageEffect
}
