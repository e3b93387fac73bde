/*
 * Bundles four boolean flags, each defaulting to false, into one immutable value for Compose.
 */
package com.evnovel.evnovel.player.presentation

import androidx.compose.runtime.Immutable

@Immutable
data class UiVisibilityState(
    val showSettingsDialog: Boolean = false,
    val showOpenWorldsAlertDialog: Boolean = false,
    val hasActiveEntitlement: Boolean = false,
    val enableMixControls: Boolean = false,
)
