package com.evnovel.evnovel.appUpdate.domain

// Preference keys for persisted app-update prompt state.
object AppUpdatePrefsKeys {
    const val FLEXIBLE_DECLINED_AT_MS = "app_update_flexible_declined_at_ms"
    const val UPDATE_NUDGE_DISMISSED_BUILD = "app_update_nudge_dismissed_build"
}
