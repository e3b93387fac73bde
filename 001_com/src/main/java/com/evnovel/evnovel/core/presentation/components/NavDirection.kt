/*
 * Pairs each navigation direction with an auto-mirrored arrow icon, which flips under
 * right-to-left layouts, and a distinct animation label.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** Previous/next navigation directions with their arrow icon and animation label. */
internal enum class NavDirection(val icon: ImageVector, val animationLabel: String) {
    /**
     * Under right-to-left layouts this arrow points right.
     */
    Previous(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "prev-nav-alpha"),
    Next(Icons.AutoMirrored.Filled.KeyboardArrowRight, "next-nav-alpha"),
}
