/*
 * Turns a content-type function on elements into one on indices by first reading the item at that
 * index.
 */
package com.evnovel.evnovel.library.presentation

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
