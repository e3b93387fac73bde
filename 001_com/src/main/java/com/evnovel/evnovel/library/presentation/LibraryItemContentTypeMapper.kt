/*
 * Turns a per-item content-type function into an index lookup over a list.
 */
package com.evnovel.evnovel.library.presentation

private class LibraryItemContentTypeMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
