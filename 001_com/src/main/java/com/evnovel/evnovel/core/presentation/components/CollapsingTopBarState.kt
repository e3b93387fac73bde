package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * A screen's top-bar collapse: the [scrollBehavior] to hand to the bar and its content's nested
 * scroll, and [enabled], which the screen sets to whether its content can scroll (the bar only
 * collapses while it can).
 */
@Stable
class CollapsingTopBarState(
    topBarScrollBehavior: TopAppBarScrollBehavior,
    canScroll: MutableState<Boolean>,
) {
    val scrollBehavior: TopAppBarScrollBehavior = topBarScrollBehavior
    var enabled: Boolean by canScroll
}

/**
 * Creates a [CollapsingTopBarState] with a non-draggable top bar that can collapse/expand
 * based on scroll direction, and provides a scrollability gate for content-aware behavior.
 */
@Composable
fun rememberCollapsingTopBarState(): CollapsingTopBarState {
    // Starts false, so the bar cannot collapse until a layout reports that its content can scroll.
    val canScrollState = remember { mutableStateOf(false) }
    val canScroll = { canScrollState.value }

    // Collapses on scroll down and re-expands on any scroll up, but only while canScroll returns
    // true.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(canScroll = canScroll)

    // If content can no longer scroll, the scrollBehavior's state might keep a non-zero
    // heightOffset. Reset it so the top bar stays fully expanded.
    LaunchedEffect(canScrollState.value) {
        if (!canScrollState.value) {
            scrollBehavior.state.heightOffset = 0f
            scrollBehavior.state.contentOffset = 0f
        }
    }

    // Created once, so callers keep writing to the same canScrollState that drives the reset
    // above.
    return remember {
        CollapsingTopBarState(
            topBarScrollBehavior = NonDraggableTopBarBehavior(scrollBehavior),
            canScroll = canScrollState
        )
    }
}

/**
 * Checks if the list can scroll, taking into account the top bar's height offset.
 *
 * @param topBarState The TopAppBarState to access the height offset
 * @return true if the list can still scroll
 */
fun LazyListLayoutInfo.canScrollWithTopBarBuffer(topBarState: TopAppBarState): Boolean {
    val firstItem = visibleItemsInfo.firstOrNull()
    val lastItem = visibleItemsInfo.lastOrNull()

    // Items outside the visible range mean the list can scroll.
    val canScrollBackward = firstItem?.index != null && firstItem.index > 0
    // The null check is false only for an empty list, which then falls through to the edge check.
    val canScrollForward = lastItem?.index != null && lastItem.index < totalItemsCount - 1

    if (canScrollBackward || canScrollForward) return true

    // All items are visible. The list can still scroll if the last item's bottom edge
    // extends past the viewport end adjusted by the top bar's height offset.
    val visibleViewportEnd = viewportEndOffset + topBarState.heightOffset
    // Example: viewport end 1000 and heightOffset -120 give 880, so a last item ending at 900
    // still counts as scrollable.
    return lastItem != null && (lastItem.offset + lastItem.size) > visibleViewportEnd
}

/**
 * See [canScrollWithTopBarBuffer].
 * @return true if the grid can still scroll
 */
fun LazyGridLayoutInfo.canScrollWithTopBarBuffer(topBarState: TopAppBarState): Boolean {
    val firstItem = visibleItemsInfo.firstOrNull()
    val lastItem = visibleItemsInfo.lastOrNull()

    // Items outside the visible range mean the grid can scroll.
    val canScrollBackward = firstItem?.index != null && firstItem.index > 0
    val canScrollForward = lastItem?.index != null && lastItem.index < totalItemsCount - 1

    if (canScrollBackward || canScrollForward) return true

    // All items are visible. The grid can still scroll if the last item's bottom edge
    // extends past the viewport end adjusted by the top bar's height offset.
    val visibleViewportEnd = viewportEndOffset + topBarState.heightOffset
    return lastItem != null && lastItem.offset.y + lastItem.size.height > visibleViewportEnd
}

/**
 * Checks if a scrollable column can still scroll, taking into account the top bar's
 * height offset.
 *
 * @param maxScrollValue `scrollState.maxValue` for the body column.
 * @param topBarState The TopAppBarState to access the height offset.
 * @return true if the body has overflow or the top bar is collapsed.
 */
fun scrollStateCanScrollWithTopBarBuffer(
    maxScrollValue: Int,
    topBarState: TopAppBarState,
): Boolean {
    val hasOverflow = maxScrollValue > 0
    // heightOffset stays between its negative limit and zero. Below zero means the bar is partly
    // collapsed, so scrolling must stay enabled for it to expand again.
    val topBarCollapsed = topBarState.heightOffset < 0f
    return hasOverflow || topBarCollapsed
}
