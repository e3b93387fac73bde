/*
 * Turns a per-item span function into the index-based span callback that a lazy grid uses. The
 * span scope is passed through unchanged, together with the item at that index of the fixed list.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class LibraryItemsSpanAt(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(itemScope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(itemScope, items[index])
}
