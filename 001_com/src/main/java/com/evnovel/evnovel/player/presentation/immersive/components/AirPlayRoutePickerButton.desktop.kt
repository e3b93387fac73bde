package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Desktop target — nothing to render.
 */
@Composable
fun AirPlayRoutePickerButton(modifier: Modifier) {
}
