package com.evnovel.evnovel.tutorial.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import com.evnovel.evnovel.LocalOverlayHost

/**
 * OverlayHost is a composable component that manages the state of an overlay host.
 * It sets the overlay content when the composable enters the composition and clears
 * it when the composable leaves the composition. The provided content is remembered
 * and updated to ensure that the most recent content is used when setting the overlay.
 *
 * @param content The composable content to be displayed in the overlay.
 */
@Composable
fun OverlayHost(content: @Composable () -> Unit) {
    val setOverlay = LocalOverlayHost.current

    // remember the content so the effect pushes the newest lambda
    val updatedContent = rememberUpdatedState(content)

    // enter → set the overlay; leave → clear it
    DisposableEffect(Unit) {
        // Keyed on Unit, this runs once per entry into the composition and pushes a wrapper that
        // always draws the latest content.
        setOverlay { updatedContent.value() }
        // Clearing pushes an empty composable, so this overlay stops showing once this host
        // leaves.
        onDispose { setOverlay { } }
    }
}
