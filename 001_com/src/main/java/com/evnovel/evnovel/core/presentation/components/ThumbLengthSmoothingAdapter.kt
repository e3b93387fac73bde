package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.v2.ScrollbarAdapter
import androidx.compose.foundation.v2.maxScrollOffset
import androidx.compose.runtime.State

/**
 * Reports a smoothed [contentSize] (the [delegate]'s own while the smoothed value
 * is NaN) and maps scroll positions between the presented range and the
 * [delegate]'s real range.
 */
internal class ThumbLengthSmoothingAdapter(
    private val delegate: ScrollbarAdapter,
    private val smoothedContentSize: State<Double>
) : ScrollbarAdapter {

    override val viewportSize: Double get() = delegate.viewportSize

    override val contentSize: Double
        get() = smoothedContentSize.value.let { smoothed ->
            if (smoothed.isNaN()) delegate.contentSize else smoothed
        }

    /**
     * Never negative, so smoothed content smaller than the viewport gives a zero range.
     */
    private val presentedRange get() = (contentSize - viewportSize).coerceAtLeast(0.0)

    override val scrollOffset: Double
        get() {
            val realRange = delegate.maxScrollOffset
            // A zero real range reports offset 0 instead of dividing by zero.
            return if (realRange == 0.0) 0.0
            else delegate.scrollOffset / realRange * presentedRange
        }

    override suspend fun scrollTo(scrollOffset: Double) {
        val presented = presentedRange
        // With no presented range the target is passed through unscaled.
        val target = if (presented == 0.0) scrollOffset
        else scrollOffset / presented * delegate.maxScrollOffset
        delegate.scrollTo(target)
    }
}
