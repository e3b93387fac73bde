/*
 * Defines one-off effects for the consent update screen; its only effect shows a snackbar event.
 */
package com.evnovel.evnovel.consentUpdate.presentation

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface ConsentUpdateEffect {
    data class ShowSnackbar(val event: SnackbarEvent) : ConsentUpdateEffect
}
