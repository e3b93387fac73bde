package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Positions the info popup above its anchor, falling back below the anchor when
 * there is no room above, and clamps the x position within the margins so the
 * popup stays on-screen.
 */
internal class PartyEqInfoPositionProvider(
    private val marginPx: Int,
    private val gapPx: Int,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // coerceAtLeast keeps the range for coerceIn non-empty when the popup is wider than the
        // window. For example, window 300, popup 280 and margin 16 give maxX 4, raised to 16, so x
        // pins to the left margin.
        val maxX = (windowSize.width - popupContentSize.width - marginPx).coerceAtLeast(marginPx)
        // Centres the popup on the anchor. An anchor centre of 100 and popup width 80 give 60.
        val desiredX = anchorBounds.center.x - (popupContentSize.width / 2)
        val x = desiredX.coerceIn(marginPx, maxX)
        val desiredYAbove = anchorBounds.top - gapPx - popupContentSize.height
        val y =
            if (desiredYAbove >= marginPx) {
                // Used unclamped because the check above already keeps it at or below the top
                // margin.
                desiredYAbove
            } else {
                // Same guard as maxX, so a popup taller than the window pins to the top margin.
                val maxY = (windowSize.height - popupContentSize.height - marginPx).coerceAtLeast(marginPx)
                (anchorBounds.bottom + gapPx).coerceIn(marginPx, maxY)
            }
        return IntOffset(x, y)
    }
}
