/*
 * Turns a per-scene key function into an index-based lookup over items.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryScene

private fun GridItemKeyProvider(key: (LibraryScene) -> Any, items: List<LibraryScene>) = { index: Int ->
    key(items[index])
}
