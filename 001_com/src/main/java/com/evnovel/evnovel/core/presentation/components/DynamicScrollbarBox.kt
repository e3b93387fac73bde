/*
 * Wraps content in a Box that carries its own nested-scroll dispatcher, and overlays a desktop
 * scrollbar. The caller's adapter is wrapped twice. NestedScrollDispatchingAdapter routes bar
 * drags through the dispatcher. ThumbLengthSmoothingAdapter reads a smoothed content size. A
 * LaunchedEffect keeps that smoothed size moving toward the adapter's latest estimate.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.HorizontalScrollbar
import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.v2.ScrollbarAdapter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.evnovel.evnovel.ui.theme.evnoVelScrollbarStyle
import kotlinx.coroutines.flow.collectLatest

/** How long the thumb takes to follow a change in the estimated content size. */
private const val THUMB_LENGTH_SMOOTHING_MS = 250

/**
 * [content] with the app's scrollbar over its end (vertical) or bottom (horizontal) edge, shown
 * only while [enabled] holds and [state] can scroll. Dragging the bar scrolls through the
 * nested-scroll chain, so collapsing top bars follow, and the thumb length eases between
 * content-size estimates instead of jumping.
 */
@Composable
internal fun DynamicScrollbarBox(
    adapter: ScrollbarAdapter,
    state: ScrollableState,
    isVertical: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    padding: PaddingValues,
    content: @Composable BoxScope.() -> Unit,
) {
    // The dispatcher is attached to this Box, so scrolls dispatched from the bar reach the
    // parents' nested-scroll connections.
    val dispatcher = remember { NestedScrollDispatcher() }
    // This connection has no overrides, so the Box consumes nothing itself; only the dispatcher is
    // needed.
    val connection = remember { object : NestedScrollConnection {} }
    // NaN means that no estimate has been seen yet. The state is keyed on the adapter, so a new
    // adapter starts fresh instead of animating from the old size.
    val smoothedContentSize = remember(adapter) { mutableStateOf(Double.NaN) }
    LaunchedEffect(adapter) {
        // collectLatest cancels a running animation when a new estimate arrives. The next
        // animation then starts from wherever the smoothed value had reached. For example, while
        // moving from 1000 to 1400, a new target of 900 arriving at 1200 animates from 1200 to
        // 900.
        snapshotFlow { adapter.contentSize }.collectLatest { target ->
            val start = smoothedContentSize.value
            // The first estimate is applied directly, since there is no earlier size to animate
            // from.
            if (start.isNaN()) {
                smoothedContentSize.value = target
            } else {
                // The animation runs in Float, so both ends are converted and each frame is
                // written back as a Double.
                animate(start.toFloat(), target.toFloat(), animationSpec = tween(THUMB_LENGTH_SMOOTHING_MS)) { value, _ ->
                    smoothedContentSize.value = value.toDouble()
                }
            }
        }
    }
    // Rebuilt only when the adapter or orientation changes, so the wrappers persist across
    // recompositions.
    val barAdapter = remember(adapter, isVertical) {
        ThumbLengthSmoothingAdapter(NestedScrollDispatchingAdapter(adapter, dispatcher, isVertical), smoothedContentSize)
    }
    Box(modifier = modifier.nestedScroll(connection, dispatcher)) {
        content()
        // Hidden when the content fits and cannot scroll either way.
        if (enabled && (state.canScrollForward || state.canScrollBackward)) {
            if (isVertical) {
                VerticalScrollbar(
                    adapter = barAdapter,
                    modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight().padding(padding),
                    style = evnoVelScrollbarStyle(),
                )
            } else {
                HorizontalScrollbar(
                    adapter = barAdapter,
                    modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(padding),
                    style = evnoVelScrollbarStyle(),
                )
            }
        }
    }
}
