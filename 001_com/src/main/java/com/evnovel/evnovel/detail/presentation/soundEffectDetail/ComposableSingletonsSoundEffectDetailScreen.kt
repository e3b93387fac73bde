/*
 * Wraps the Material 3 Snackbar so a host can render each SnackbarData with default styling.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

@Composable
internal fun SoundEffectSnackbar(data: SnackbarData) {
    Snackbar(snackbarData = data)
}
