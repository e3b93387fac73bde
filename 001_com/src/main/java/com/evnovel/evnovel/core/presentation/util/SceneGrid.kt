package com.evnovel.evnovel.core.presentation.util

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SceneGrid {
    val minCellWidth: Dp = 150.dp
    val cells: GridCells = GridCells.Adaptive(minCellWidth)
    val spacing: Dp = 8.dp
    const val CARD_ASPECT_RATIO = 1.5f

    // Derives the width of one column from the same cell sizes the grid
    // itself computes for the given available width.
    fun Density.cellWidth(availableWidth: Dp): Dp {
        val widthPx = availableWidth.roundToPx()
        // Adaptive always fits at least one column, so first() has a value; e.g. 400dp gives
        // (400+8)/158 = 2 columns of (400-8)/2 = 196dp.
        return with(cells) { calculateCrossAxisCellSizes(widthPx, spacing.roundToPx()) }
            .first()
            .toDp()
    }
}
