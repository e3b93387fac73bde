/*
 * Maps a grid index to a content type by applying contentType to the item at that index in items.
 */
package com.evnovel.evnovel.library.presentation

class LibraryScreenGridItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
