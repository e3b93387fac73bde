package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.v2.ScrollbarAdapter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Wraps a [ScrollbarAdapter] so that scrolling driven by the scrollbar is routed through the
 * nested-scroll chain via [dispatcher]: dispatch pre-scroll, apply what remains to the delegate,
 * then dispatch post-scroll with the delta the delegate actually applied.
 */
internal class NestedScrollDispatchingAdapter(
    private val delegate: ScrollbarAdapter,
    private val dispatcher: NestedScrollDispatcher,
    private val isVertical: Boolean,
) : ScrollbarAdapter {

    /**
     * Position and sizes pass through unchanged. Only scrollTo is routed through the nested-scroll
     * chain.
     */
    override val scrollOffset: Double get() = delegate.scrollOffset

    override val contentSize: Double get() = delegate.contentSize

    override val viewportSize: Double get() = delegate.viewportSize

    override suspend fun scrollTo(scrollOffset: Double) {
        // For example, moving from offset 100 to 130 gives a contentDelta of 30, which is
        // dispatched as -30 on the axis.
        val contentDelta = (scrollOffset - delegate.scrollOffset).toFloat()

        // Nested-scroll offsets carry the opposite sign of the content offset change.
        val dispatcherDelta = axisOffset(-contentDelta)
        val preConsumed = dispatcher.dispatchPreScroll(dispatcherDelta, NestedScrollSource.UserInput)
        val available = dispatcherDelta - preConsumed
        // Whatever pre-scroll didn't take is applied to the delegate.
        val before = delegate.scrollOffset
        // Converting back flips the sign again: an available value of -20 scrolls the delegate to
        // before + 20.
        delegate.scrollTo(before - getAxisValue(available))
        // This is measured from the delegate rather than assumed, since it may clamp at the
        // content bounds. Any shortfall is reported to post-scroll as unconsumed.
        val consumed = axisOffset(-(delegate.scrollOffset - before).toFloat())
        dispatcher.dispatchPostScroll(consumed, available - consumed, NestedScrollSource.UserInput)
    }

    private fun axisOffset(value: Float): Offset =
        if (isVertical) Offset(0f, value) else Offset(value, 0f)

    private fun getAxisValue(axisValue: Offset): Float =
        if (isVertical) axisValue.y else axisValue.x
}
