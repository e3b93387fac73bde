package com.evnovel.evnovel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

/**
 * Calling the provided lambda replaces the single overlay slot; a later call wins. Outside App the
 * default throws, so it can only be used under App's provider.
 */
val LocalOverlayHost =
    compositionLocalOf<(@Composable () -> Unit) -> Unit> { error("LocalOverlayHost not provided") }
