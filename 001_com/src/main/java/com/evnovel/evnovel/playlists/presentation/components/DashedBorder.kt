/*
 * Draws a dashed rounded-rectangle outline behind a composable's content, as a Modifier extension.
 * The stroke is inset by half its width so it stays inside the bounds, and the corner radius is
 * reduced by the same inset so the dashes follow the shape's curve.
 */
package com.evnovel.evnovel.playlists.presentation.components

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private val DefaultWidth = 2.dp
private val DefaultDash = 6.dp

/**
 * Draws a rounded dashed outline behind the content, using the top-start
 * corner of [shape] as the corner radius for every corner.
 */
fun Modifier.dashedBorder(
    color: Color,
    shape: CornerBasedShape,
    width: Dp = DefaultWidth,
    dash: Dp = DefaultDash,
): Modifier =
    this.drawBehind {
        val strokePx = width.toPx()
        val height = size.height
        // Strokes are centred on the path, so a half-width offset keeps the outer edge on the
        // bounds; a 4px stroke gives a 2px inset and a rect 4px smaller in each dimension.
        val inset = strokePx / 2
        // The radius is clamped at zero, so a 1px corner with a 2px inset draws square rather than
        // negative; dash and gap have equal lengths.
        drawRoundRect(
            color = color,
            topLeft = Offset(inset, inset),
            size = Size(size.width - strokePx, height - strokePx),
            cornerRadius = CornerRadius((shape.topStart.toPx(size, this) - inset).coerceAtLeast(0f)),
            style =
                Stroke(
                    width = strokePx,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash.toPx(), dash.toPx())),
                ),
        )
    }
