package com.evnovel.evnovel.core.presentation.util

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Like [GridCells.Adaptive]: as many columns of at least [minSize] as fit, but never fewer than
 * [minColumns]. The remaining pixels go one each to the first columns.
 */
class MinColumnsAdaptiveGridCells(
    private val minSize: Dp,
    private val minColumns: Int,
) : GridCells {
    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> {
        val count = maxOf((availableSize + spacing) / (minSize.roundToPx() + spacing), minColumns)
        val usable = availableSize - spacing * (count - 1)
        return List(count) { index -> usable / count + if (index < usable % count) 1 else 0 }
    }
}
