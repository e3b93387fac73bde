/*
 * Describes one snackbar: message, optional action button, and display duration, short unless
 * given.
 */
package com.evnovel.evnovel.core.presentation.snackbar

import androidx.compose.material3.SnackbarDuration

data class SnackbarEvent(
    val message: String,
    val action: SnackbarAction? = null,
    val duration: SnackbarDuration = SnackbarDuration.Short
)
