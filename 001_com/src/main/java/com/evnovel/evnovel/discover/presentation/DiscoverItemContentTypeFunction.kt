/*
 * Maps a list index to the content type of the item at that index.
 */
package com.evnovel.evnovel.discover.presentation

class DiscoverItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
