package com.evnovel.evnovel.core.presentation.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp

fun Modifier.fillWidthOfParent(
    parentPadding: Dp
) = this.layout { measurable, constraints ->
    //measure with the max width widened by the parent's padding on both sides
    val placeable = measurable.measure(constraints.copy(
        maxWidth = constraints.maxWidth + 2 * parentPadding.roundToPx(),

    ))

    // Compose clamps a width above the incoming maximum and centres the overflow, so the content
    // spills parentPadding past each edge.
    layout(placeable.width, placeable.height) {
        placeable.place(x = 0, y = 0)
    }
}
