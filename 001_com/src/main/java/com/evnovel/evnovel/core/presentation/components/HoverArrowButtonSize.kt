package com.evnovel.evnovel.core.presentation.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size of the hover arrows of [DesktopHoverArrowsBox]: a fixed [container] and [iconSize], or the
 * Material defaults (a 48dp minimum footprint) where null, plus the gap to the box's edge.
 */
enum class HoverArrowButtonSize(
    val container: Dp?,
    val iconSize: Dp?,
    val horizontalPadding: Dp,
) {
    Medium(container = null, iconSize = null, horizontalPadding = 8.dp),
}
