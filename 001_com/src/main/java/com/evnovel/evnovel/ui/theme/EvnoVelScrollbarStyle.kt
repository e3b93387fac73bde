package com.evnovel.evnovel.ui.theme

import androidx.compose.foundation.ScrollbarStyle
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** Duration of the thumb's hover colour transition. */
private const val THUMB_HOVER_TRANSITION_MS = 300

/** Thumb opacities at rest and on hover. */
private const val THUMB_ALPHA = 0.35f
/**
 * Higher than THUMB_ALPHA, so the thumb brightens on hover over 300 ms.
 */
private const val THUMB_HOVER_ALPHA = 0.6f

/** Fully rounded thumb corners; 50% makes a pill regardless of thickness. */
private const val PILL = 50

/**
 * Also sizes HorizontalBarReservedStrip: 8 dp + 4 dp gap = 12 dp reserved.
 */
private val BarThickness = 8.dp
/**
 * The thumb never shrinks below this length, however long the content.
 */
private val MinThumbLength = 24.dp

/**
 * Pocket Bard's app-wide scrollbar style: a thin pill-shaped thumb in the theme's
 * onSurfaceVariant colour at low alpha, brighter on hover.
 */
@Composable
fun evnoVelScrollbarStyle(): ScrollbarStyle =
    ScrollbarStyle(
        minimalHeight = MinThumbLength,
        thickness = BarThickness,
        shape = RoundedCornerShape(PILL),
        hoverDurationMillis = THUMB_HOVER_TRANSITION_MS,
        unhoverColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = THUMB_ALPHA),
        hoverColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = THUMB_HOVER_ALPHA),
    )

/** Space reserved for a horizontal scrollbar: its thickness plus a 4 dp gap. */
val HorizontalBarReservedStrip = BarThickness + 4.dp
