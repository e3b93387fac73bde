/*
 * Reports the window's focus changes to the injected lifecycle event bus, treating a focused
 * window as foreground and an unfocused one as background.
 */
package com.evnovel.evnovel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalWindowInfo
import com.evnovel.evnovel.session.domain.app.DesktopLifecycleEventBus
import org.koin.compose.koinInject

@Composable
fun DesktopLifecycleBridge() {
    val eventBus = koinInject<DesktopLifecycleEventBus>()
    val isFocused = LocalWindowInfo.current.isWindowFocused
    // Keyed on focus, this runs on first composition and again on each focus change, so the bus
    // also receives the initial state.
    LaunchedEffect(isFocused) {
        if (isFocused) eventBus.notifyForeground() else eventBus.notifyBackground()
    }
}
