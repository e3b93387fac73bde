package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.v2.ScrollbarAdapter
import androidx.compose.foundation.v2.maxScrollOffset
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * A [ScrollbarAdapter] for [LazyGridState] that sizes and positions the scrollbar
 * thumb by *grid lines* (rows in a vertical grid, columns in a horizontal grid)
 * rather than by items, so items sharing or spanning a line are counted once.
 *
 * Lines are measured from the visible items as they are laid out. Once every line
 * up to the last item has been measured, sizes and positions are exact; until then
 * they are estimated from the average visible line size and items per line.
 */
internal class SpanAwareGridScrollbarAdapter(
    private val state: LazyGridState
) : ScrollbarAdapter {

    private val layoutInfo: LazyGridLayoutInfo get() = state.layoutInfo

    private val isVertical: Boolean get() = layoutInfo.orientation == Orientation.Vertical

    /** Line index carried by items whose row/column isn't known yet. */
    private val unknownLine: Int get() = if (isVertical) -1 else -1

    private fun LazyGridItemInfo.line(): Int = if (isVertical) row else column

    private fun LazyGridItemInfo.mainAxisSize(): Int =
        if (isVertical) size.height else size.width

    private fun LazyGridItemInfo.mainAxisOffset(): Int =
        if (isVertical) offset.y else offset.x

    private val lineSpacing: Int get() = layoutInfo.mainAxisItemSpacing

    override val viewportSize: Double
        get() = (if (isVertical) layoutInfo.viewportSize.height
        else layoutInfo.viewportSize.width).toDouble()

    /**
     * Furthest line seen and the furthest item index reached. Both only grow until
     * the observation key (total item count + cross-axis viewport size) changes,
     * which resets them together with the measured lines.
     */
    private var observationKey: Long = Long.MIN_VALUE
    private var furthestLine: Int = -1
    private var furthestItemIndex: Int = -1

    /**
     * Measured main-axis size and first item index of each line seen, used for
     * exact mapping once every line is known.
     */
    private val exactLines = ExactLineRecord()

    private fun knownVisibleItems(): List<LazyGridItemInfo> {
        val crossSize = if (isVertical) layoutInfo.viewportSize.width
        else layoutInfo.viewportSize.height
        // Packs the item count into the high 32 bits and the cross-axis viewport size into the low
        // 32 bits. A change in either, such as a width change that alters columns per row,
        // discards all measured lines. Example: 100 items at width 1080 gives (100 shl 32) or
        // 1080.
        val key = (layoutInfo.totalItemsCount.toLong() shl 32) or (crossSize.toLong() and LOWER_32_BITS)
        if (key != observationKey) {
            observationKey = key
            furthestLine = -1
            furthestItemIndex = -1
            exactLines.reset()
        }

        // Items without a known line are dropped, so they never count as a line or move the
        // furthest markers.
        val known = layoutInfo.visibleItemsInfo.filter { it.line() != unknownLine }

        var currentLine = Int.MIN_VALUE
        var maxSizeOnLine = 0
        var firstItemOnLine = 0
        known.forEach { item ->
            if (item.line() > furthestLine) furthestLine = item.line()
            if (item.index > furthestItemIndex) furthestItemIndex = item.index
            // Treats each run of adjacent items with the same line as one line, stored with its
            // tallest item and its first item index.
            if (item.line() != currentLine) {
                if (currentLine != Int.MIN_VALUE) {
                    exactLines.store(currentLine, maxSizeOnLine, firstItemOnLine)
                }
                currentLine = item.line()
                maxSizeOnLine = 0
                firstItemOnLine = item.index
            }
            maxSizeOnLine = maxOf(maxSizeOnLine, item.mainAxisSize())
        }
        // The loop stores a line only when the next one starts, so the last run is flushed here.
        if (currentLine != Int.MIN_VALUE) {
            exactLines.store(currentLine, maxSizeOnLine, firstItemOnLine)
        }
        return known
    }

    /**
     * The exact grid-line count, or null when it isn't known yet.
     *
     * It is only available once the last item has been seen
     * (`furthestItemIndex == totalItemsCount - 1`) and every line up to
     * [furthestLine] has been measured.
     */
    private fun exactLineCount(): Int? {
        val itemCount = layoutInfo.totalItemsCount
        // An empty grid, or one whose last item hasn't been reached, has no exact count.
        if (itemCount == 0 || furthestItemIndex != itemCount - 1) return null
        val lines = furthestLine + 1
        // The count is exact only if every line up to the furthest one was recorded. A line that
        // was jumped over keeps the estimate in use.
        return lines.takeIf { exactLines.observedLineCount == it }
    }

    private fun averageVisibleLineSize(known: List<LazyGridItemInfo>): Double {
        val first = known.firstOrNull() ?: return 0.0
        val last = known.last()

        // Size of the last visible line = max main-axis size among items sharing it.
        var lastLineSize = 0
        for (i in known.indices.reversed()) {
            if (known[i].line() != last.line()) break
            lastLineSize = maxOf(lastLineSize, known[i].mainAxisSize())
        }

        // Example: lines 3..5, first offset 0, last offset 400, last line size 200, spacing 10.
        // The span is 600, inner gaps are 20, and the average is 580 / 3 ≈ 193.3.
        val lineCount = last.line() - first.line() + 1
        val itemsSpan =
            (last.mainAxisOffset() + lastLineSize) - first.mainAxisOffset()
        val gapsInside = (lineCount - 1) * lineSpacing
        return (itemsSpan - gapsInside).toDouble() / lineCount
    }

    /**
     * Average items per line, measured on the visible items (first→last). When
     * fewer than two lines are visible, falls back to the furthest line reached,
     * and to one item per line when nothing has been reached yet.
     */
    private fun averageItemsPerLine(known: List<LazyGridItemInfo>): Double {
        val first = known.firstOrNull()
        val last = known.lastOrNull()
        // Example: items 12..29 on lines 4..9 give 18 / 6 = 3 items per line. A ratio is never
        // below one item per line.
        return if (first != null && last != null && last.line() > first.line()) {
            val lines = last.line() - first.line() + 1
            ((last.index - first.index + 1).toDouble() / lines).coerceAtLeast(1.0)
        } else if (furthestLine >= 0) {
            ((furthestItemIndex + 1).toDouble() / (furthestLine + 1)).coerceAtLeast(1.0)
        } else {
            1.0
        }
    }

    /** Estimated total line count: the furthest known line plus the remaining items
     *  grouped by the average items per line. */
    private fun totalLineCount(known: List<LazyGridItemInfo>): Int {
        val itemCount = layoutInfo.totalItemsCount
        return when {
            itemCount == 0 -> 0
            // No line measured yet: count one line per item.
            furthestLine < 0 -> itemCount
            else -> {
                // Example: 100 items, furthest index 29 on line 9, 3 per line gives 10 + ceil(70 /
                // 3) = 34 lines.
                val remainingItems = (itemCount - 1) - furthestItemIndex
                furthestLine + 1 +
                    ceil(remainingItems / averageItemsPerLine(known)).toInt()
            }
        }
    }

    override val scrollOffset: Double
        get() {
            val known = knownVisibleItems()
            val first = known.firstOrNull() ?: return 0.0
            val exact = exactLineCount()
            // Size of the lines before the first visible one, plus one spacing per
            // line, minus the part of the first item that is still on screen.
            val lineTop = if (exact != null) {
                exactLines.prefixSums(exact)[first.line()].toDouble()
            } else {
                first.line() * averageVisibleLineSize(known)
            }
            return lineTop + lineSpacing.toDouble() * first.line() - first.mainAxisOffset()
        }

    override val contentSize: Double
        get() {
            val known = knownVisibleItems()
            val exact = exactLineCount()
            // At the end, content is derived from the current offset, so the thumb sits flush with
            // the track end.
            return when {
                // Reached the end: content is what is scrolled past plus what is
                // still in view.
                !state.canScrollForward -> scrollOffset + viewportSize
                // Every line measured: line sizes plus spacing plus padding.
                exact != null ->
                    exactLines.prefixSums(exact)[exact] +
                        lineSpacing.toDouble() * (exact - 1).coerceAtLeast(0) +
                        layoutInfo.beforeContentPadding +
                        layoutInfo.afterContentPadding
                else -> {
                    val totalLines = totalLineCount(known)
                    val average = averageVisibleLineSize(known)
                    // The floor keeps the thumb short of the end while estimating. Example: offset
                    // 1000, viewport 800, average 190, spacing 10 gives at least 2200.
                    val estimated = average * totalLines +
                        lineSpacing * (totalLines - 1).coerceAtLeast(0) +
                        layoutInfo.beforeContentPadding +
                        layoutInfo.afterContentPadding
                    // Always leave room for at least two more lines past the viewport.
                    estimated.coerceAtLeast(scrollOffset + viewportSize + 2 * (average + lineSpacing))
                }
            }
        }

    override suspend fun scrollTo(scrollOffset: Double) {
        // The half-pixel tolerance lets a drag to the track end count as the end. An estimated
        // size could otherwise stop short of the real last item.
        if (scrollOffset >= maxScrollOffset - END_PIN_TOLERANCE_PX && state.canScrollForward) {
            // Target is at the end but the grid can still scroll: jump to the last item.
            state.scrollToItem((layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
        } else {
            // Targets within one viewport scroll there directly; farther ones snap.
            val delta = scrollOffset - this.scrollOffset
            // Nearby targets use a relative scroll, so no offset-to-line mapping is needed.
            val positionIsOnScreen = abs(delta) <= viewportSize
            if (positionIsOnScreen) {
                state.scrollBy(delta.toFloat())
            } else {
                snapTo(scrollOffset)
            }
        }
    }

    /**
     * Maps the requested main-axis [scrollOffset] back to a line and an offset into
     * it, and jumps to that line's first item. Exact when every line has been
     * measured, estimated from the visible averages otherwise.
     */
    private suspend fun snapTo(scrollOffset: Double) {
        val known = knownVisibleItems()
        val clamped = scrollOffset.coerceIn(0.0, maxScrollOffset)
        val exact = exactLineCount()
        if (exact != null && exact > 0) {
            val tops = exactLines.prefixSums(exact) // summed sizes of the lines before each index
            val spacing = lineSpacing.toDouble()
            var line = 0
            // Finds the last line whose start, meaning its summed sizes plus one spacing per
            // earlier line, is at or before the target. Example: sizes 200 each, spacing 10:
            // starts 0, 210, 420; target 300 gives line 1, gap 90.
            while (line + 1 < exact && tops[line + 1] + spacing * (line + 1) <= clamped) {
                line++
            }
            val gap = (clamped - tops[line] - spacing * line).toInt().coerceAtLeast(0)
            // A line that was counted but has no recorded first item falls back to the estimate.
            val item = exactLines.firstItemOfLine(line) ?: estimatedFirstItemOfLine(known, line)
            state.scrollToItem(item, gap)
        } else {
            val avg = averageVisibleLineSize(known) + lineSpacing
            // Without a positive line pitch the offset can't be mapped to a line.
            if (avg <= 0.0) return
            // Keeps the line within the estimated line count.
            val line = (clamped / avg).toInt().coerceIn(0, (totalLineCount(known) - 1).coerceAtLeast(0))
            val gap = (clamped - line * avg).toInt().coerceAtLeast(0)
            state.scrollToItem(estimatedFirstItemOfLine(known, line), gap)
        }
    }

    /** Estimate of a line's first item, anchored on the first visible item. */
    private fun estimatedFirstItemOfLine(known: List<LazyGridItemInfo>, line: Int): Int {
        val itemCount = layoutInfo.totalItemsCount
        // With nothing visible, one item per line is assumed.
        val anchor = known.firstOrNull() ?: return line.coerceIn(0, (itemCount - 1).coerceAtLeast(0))
        // Example: anchor index 12 on line 4, target line 10, 3 per line gives 12 + 6 * 3 = 30.
        val items = anchor.index + (line - anchor.line()) * averageItemsPerLine(known)
        return items.roundToInt().coerceIn(0, (itemCount - 1).coerceAtLeast(0))
    }
}

/** Mask for the low half of [SpanAwareGridScrollbarAdapter]'s observation key. */
private const val LOWER_32_BITS: Long = 0xFFFF_FFFFL

/** Tolerance, in pixels, for treating a scroll target as the end. */
private const val END_PIN_TOLERANCE_PX = 0.5

/** Maximum number of lines measured exactly. */
private const val MAX_EXACT_LINES = 2048

/**
 * Main-axis size and first item index of each grid line measured so far, for the first
 * [MAX_EXACT_LINES] lines.
 */
private class ExactLineRecord {
    private val sizes = IntArray(MAX_EXACT_LINES)
    private val firstItems = IntArray(MAX_EXACT_LINES)
    private val measured = BooleanArray(MAX_EXACT_LINES)

    /** How many distinct lines have been measured. */
    var observedLineCount: Int = 0
        private set

    fun reset() {
        measured.fill(false)
        observedLineCount = 0
    }

    /** Records [line]'s latest measurement; lines past [MAX_EXACT_LINES] are not kept. */
    fun store(line: Int, size: Int, firstItemIndex: Int) {
        if (line !in 0 until MAX_EXACT_LINES) return
        if (!measured[line]) {
            measured[line] = true
            observedLineCount++
        }
        sizes[line] = size
        firstItems[line] = firstItemIndex
    }

    fun firstItemOfLine(line: Int): Int? =
        if (line in 0 until MAX_EXACT_LINES && measured[line]) firstItems[line] else null

    /** Element i is the summed size of lines 0 until i, for i in 0..[lineCount]. */
    fun prefixSums(lineCount: Int): LongArray {
        val sums = LongArray(lineCount + 1)
        for (line in 0 until lineCount) {
            sums[line + 1] = sums[line] + (if (firstItemOfLine(line) != null) sizes[line] else 0)
        }
        return sums
    }
}
