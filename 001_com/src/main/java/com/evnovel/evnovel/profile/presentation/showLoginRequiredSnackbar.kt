package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarHostState

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

/**
 * Show a snackbar notifying user that they need to log in.
 */
internal suspend fun showLoginRequiredSnackbar(
    snackbarHostState: SnackbarHostState,
    loginRequiredMessage: String
) {
    // Suspends until showSnackbarWithDismiss returns. The message is passed unchanged, so callers
    // must supply already localized text.
    snackbarHostState.showSnackbarWithDismiss(
        SnackbarEvent(loginRequiredMessage)
    )
}
