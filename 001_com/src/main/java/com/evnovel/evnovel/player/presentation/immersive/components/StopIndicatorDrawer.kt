/*
 * Holds a draw lambda that paints one Material 3 slider stop indicator at the given offset in the
 * given color.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Drawer that paints the Material 3 default tick stop indicator.
 */
internal val drawStopIndicators: DrawScope.(Offset, Color) -> Unit = { offset, color ->
    with(SliderDefaults) {
        // drawStopIndicator is reached through with(SliderDefaults), and its size is fixed to
        // SliderDefaults.TickSize, so only position and color change from call to call.
        drawStopIndicator(
            offset = offset,
            size = SliderDefaults.TickSize,
            color = color,
        )
    }
}
