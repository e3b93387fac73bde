/*
 * Suspends until the given tooltip state's show call returns.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.material3.TooltipState

private suspend fun showTooltip(tooltipState: TooltipState) {
    tooltipState.show()
}
