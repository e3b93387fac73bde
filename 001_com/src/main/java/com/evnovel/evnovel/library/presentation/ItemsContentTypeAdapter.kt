/*
 * Adapts a per-item content-type lambda into an index-based one by reading the item at that index
 * in items.
 */
package com.evnovel.evnovel.library.presentation

class ItemsContentTypeAdapter(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
