/*
 * Adapts a per-scene span function into an index-based lookup that runs inside a grid span scope.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.evnovel.evnovel.library.domain.models.LibraryScene

/**
 * The span scope is passed explicitly and becomes the receiver of span.
 */
private fun GridItemSpanProvider(span: LazyGridItemSpanScope.(LibraryScene) -> GridItemSpan, items: List<LibraryScene>) = { sizeScope: LazyGridItemSpanScope, index: Int ->
    sizeScope.span(items[index])
}
