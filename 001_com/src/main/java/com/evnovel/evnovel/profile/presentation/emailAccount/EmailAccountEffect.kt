/*
 * Effects for the email account screen; the one case shows a snackbar.
 */
package com.evnovel.evnovel.profile.presentation.emailAccount

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface EmailAccountEffect {
    data class ShowSnackbar(val event: SnackbarEvent) : EmailAccountEffect
}
