package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.ui.theme.HorizontalBarReservedStrip

/**
 * Each desktop overload passes enabled on and barPadding as padding to
 * DynamicScrollbarBox.
 */
@Composable
fun VerticalScrollbarBox(
    state: ScrollState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    barPadding: PaddingValues = PaddingValues(),
    content: @Composable BoxScope.() -> Unit,
) = DynamicScrollbarBox(
    adapter       = rememberScrollbarAdapter(state),
    state         = state,
    isVertical    = true,
    enabled       = enabled,
    modifier      = modifier,
    padding       = barPadding,
    content       = content,
)

@Composable
fun VerticalScrollbarBox(
    state: LazyListState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    barPadding: PaddingValues = PaddingValues(),
    content: @Composable BoxScope.() -> Unit,
) = DynamicScrollbarBox(
    adapter       = rememberScrollbarAdapter(state),
    state         = state,
    isVertical    = true,
    enabled       = enabled,
    modifier      = modifier,
    padding       = barPadding,
    content       = content,
)

@Composable
fun VerticalScrollbarBox(
    state: LazyGridState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    barPadding: PaddingValues = PaddingValues(),
    content: @Composable BoxScope.() -> Unit,
) {
    // The grid builds its own SpanAwareGridScrollbarAdapter instead of calling
    // rememberScrollbarAdapter. Keying remember on state gives a new grid state a fresh adapter
    // rather than one still bound to the old state.
    val adapter = remember(state) { SpanAwareGridScrollbarAdapter(state) }
    DynamicScrollbarBox(
        adapter       = adapter,
        state         = state,
        isVertical    = true,
        enabled       = enabled,
        modifier      = modifier,
        padding       = barPadding,
        content       = content,
    )
}

@Composable
fun HorizontalScrollbarBox(
    state: LazyListState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    barPadding: PaddingValues = PaddingValues(),
    content: @Composable BoxScope.() -> Unit,
) {
    DynamicScrollbarBox(
        adapter       = rememberScrollbarAdapter(state),
        state         = state,
        isVertical    = false,
        enabled       = enabled,
        modifier      = modifier,
        padding       = barPadding,
    ) {
        // Only the horizontal bar reserves a bottom strip of HorizontalBarReservedStrip inside the
        // content, keeping that space clear for the bar. TopStart keeps the content pinned above
        // the strip.
        Box(modifier = Modifier.padding(bottom = HorizontalBarReservedStrip), contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}
