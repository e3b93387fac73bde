package com.evnovel.evnovel.core.presentation.util

import androidx.compose.runtime.Composable

/**
 * Called when the app's content has been drawn and is ready to be displayed.
 *
 * No-op on desktop.
 */
@Composable
fun ReportAppContentDrawn() {
    // Intentionally empty.
}
