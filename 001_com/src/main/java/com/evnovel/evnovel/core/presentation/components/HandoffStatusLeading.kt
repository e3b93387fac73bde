/*
 * Leading slot for a handoff status: a Spinner, or a tinted LeadingIcon.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Sealed, so a when over it can be exhaustive.
 */
sealed interface HandoffStatusLeading {
    data object Spinner : HandoffStatusLeading
    data class LeadingIcon(val imageVector: ImageVector, val tint: Color) : HandoffStatusLeading
}
