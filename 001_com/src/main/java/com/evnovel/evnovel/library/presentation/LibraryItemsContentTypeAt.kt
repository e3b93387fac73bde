/*
 * Turns a per-item content-type function into a lookup by index over a fixed list of items.
 */
package com.evnovel.evnovel.library.presentation

private class LibraryItemsContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
