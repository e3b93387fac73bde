package com.evnovel.evnovel.codeRedemption.presentation.components

import androidx.compose.material3.toPath
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.graphics.shapes.Morph

/**
 * Custom Shape that renders a Morph polygon.
 * The polygon is transformed to fit the given size.
 */
internal class MorphPolygonShape(
    private val morph: Morph,
    private val progress: Float,
) : Shape {
    private val matrix = Matrix()

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // The matrix is a reused field; without resetting, translate and scale would compound on
        // every outline request.
        matrix.reset()
        // Offset the polygon's coordinates and scale them to the given size
        matrix.translate(1f, 1f)
        matrix.scale(size.width, size.height)

        // Progress is fixed per instance, so each animation step needs a new shape.
        val path = morph.toPath(progress)
        path.transform(matrix)

        return Outline.Generic(path)
    }
}
