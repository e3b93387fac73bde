/*
 * Maps a grid index to a span by passing the span scope and the item at that index in items to
 * span.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class LibraryScreenGridItemSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<*>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        return span(scope, items.get(index))
    }
}
