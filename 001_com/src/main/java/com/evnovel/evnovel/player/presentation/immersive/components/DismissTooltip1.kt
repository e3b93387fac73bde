/*
 * Suspends until the given tooltip state's dismiss call returns.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.material3.TooltipState

private suspend fun dismissTooltip(
    tooltipState: TooltipState
) {
    tooltipState.dismiss()
}
