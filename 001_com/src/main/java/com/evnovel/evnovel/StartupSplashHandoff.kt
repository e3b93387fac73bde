/*
 * Tracks the splash handoff: the icon and the system-splash-gone flag are Compose snapshot state,
 * so composables that read them recompose when they change, while the finished flag is a plain
 * field whose change triggers no recomposition.
 */
package com.evnovel.evnovel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class StartupSplashHandoff(
    val isLogoOnLaunchScreen: Boolean = false,
    val longWaitDelayMs: Long = STARTUP_SPLASH_LONG_WAIT_DELAY_MS,
    val onExitStarted: (Boolean) -> Unit = {},
) {
    var icon: SplashIcon? by mutableStateOf(null)
        private set
    var isSystemSplashGone: Boolean by mutableStateOf(false)
        private set
    var isSplashFinished: Boolean = false
        private set

    fun onIconCaptured(icon: SplashIcon) {
        this.icon = icon
    }

    fun onSystemSplashGone() {
        isSystemSplashGone = true
    }

    fun onSplashFinished() {
        isSplashFinished = true
        // Finishing also nulls the icon, so readers then see no icon.
        icon = null
    }
}
