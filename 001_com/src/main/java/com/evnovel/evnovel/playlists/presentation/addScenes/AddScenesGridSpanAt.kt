/*
 * Turns an item-based span function into an index-based one. On each call, invoke looks up
 * items[index] and passes it, with the unchanged span scope, to span.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class AddScenesGridSpanAt(
    private val span: (LazyGridItemSpanScope, Any?) -> androidx.compose.foundation.lazy.grid.GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> androidx.compose.foundation.lazy.grid.GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
