/*
 * Lays out a header and then a fill section in one vertically scrolling column, stretching the
 * fill so that together they cover at least the visible height. BoxWithConstraints supplies the
 * viewport height, and the measure policy captures it because inside verticalScroll the incoming
 * max height is unbounded. The header is measured first at full width. Its summed height is
 * subtracted from the viewport, and the remainder becomes the fill's minimum height. Anything
 * taller than the viewport scrolls.
 */
package com.evnovel.evnovel.library.presentation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

@Composable
fun HeaderAboveFill(
    scrollState: ScrollState,
    header: @Composable () -> Unit,
    fill: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(modifier) {
        val viewportHeight = constraints.maxHeight
        // Rebuilt only when the viewport height changes, so the captured value stays current.
        val policy = remember(viewportHeight) {
            object : MultiContentMeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<List<Measurable>>,
                    constraints: Constraints
                ): MeasureResult {
                    // Slot order follows the contents list: index 0 is the header and 1 is the
                    // fill.
                    val headerMeasurables = measurables[0]
                    val fillMeasurables = measurables[1]
                    val width = constraints.maxWidth

                    // Measure header with huge maxHeight so we can see its natural height
                    val headerPlaceables = headerMeasurables.map { measurable ->
                        measurable.measure(Constraints(minWidth = width, maxWidth = width))
                    }
                    val headerHeight = headerPlaceables.fold(0) { acc, p -> acc + p.height }

                    // Fill must fill remaining space: minHeight = available after header
                    val remainingHeight = (viewportHeight - headerHeight).coerceAtLeast(0)
                    val fillPlaceables = fillMeasurables.map { measurable ->
                        measurable.measure(
                            Constraints(
                                minWidth = width,
                                maxWidth = width,
                                minHeight = remainingHeight
                            )
                        )
                    }
                    val fillHeight = fillPlaceables.fold(0) { acc, p -> acc + p.height }

                    // Example: a viewport of 800 and a header of 300 give the fill a minimum of
                    // 500, and fill content of 700 makes a total of 1000, leaving 200 to scroll.
                    val totalHeight = headerHeight + fillHeight
                    return layout(width, totalHeight) {
                        var y = 0
                        // y carries across both slots, so the fill's children start right under
                        // the last header child.
                        headerPlaceables.forEach { p -> p.place(0, y); y += p.height }
                        fillPlaceables.forEach { p -> p.place(0, y); y += p.height }
                    }
                }
            }
        }

        Layout(
            contents = listOf(header, fill),
            modifier = Modifier
                .verticalScroll(scrollState),
            measurePolicy = policy
        )
    }
}
