/*
 * Wraps a per-scene content-type function as an index-based lookup over items.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryScene

private fun GridItemContentTypeProvider(contentType: (LibraryScene) -> Any?, items: List<LibraryScene>) = { index: Int ->
    contentType(items[index])
}
