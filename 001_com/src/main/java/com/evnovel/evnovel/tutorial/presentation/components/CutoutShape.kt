/*
 * Builds an outline that fills the whole layout box except for a rounded-rectangle hole at fixed
 * bounds. It draws both rectangles into one path and relies on even-odd filling to leave their
 * overlap empty.
 */
package com.evnovel.evnovel.tutorial.presentation.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CutoutShape(
    private val cutoutBounds: Rect,
    private val cornerRadius: Float,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path().apply {
            // Both shapes are wound the same way, so the default nonzero rule would fill the hole.
            fillType = PathFillType.EvenOdd
            addRect(Rect(0f, 0f, size.width, size.height))
            // cutoutBounds are used as given, so they must be in the layout box's coordinates.
            addRoundRect(
                RoundRect(
                    left = cutoutBounds.left,
                    top = cutoutBounds.top,
                    right = cutoutBounds.right,
                    bottom = cutoutBounds.bottom,
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                )
            )
        }
        return Outline.Generic(path)
    }
}
