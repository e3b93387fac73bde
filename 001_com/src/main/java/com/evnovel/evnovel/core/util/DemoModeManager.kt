package com.evnovel.evnovel.core.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Global manager for demo mode state.
 * 
 * The manager provides a global `isDemoMode` flow that feature modules
 * can use to swap their Data Layer implementations to demo versions.
 */
object DemoModeManager {
    /**
     * Process-wide state; every new process starts with demo mode off.
     */
    private val _isDemoMode = MutableStateFlow(false)
    
    /**
     * The current state of demo mode.
     */
    val isDemoMode: StateFlow<Boolean> = _isDemoMode.asStateFlow()

    /**
     * Toggles the demo mode state.
     */
    fun toggle() {
        // A toggle always changes the value, so collectors always see it.
        _isDemoMode.value = !_isDemoMode.value
    }
}
