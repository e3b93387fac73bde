/*
 * Maps a list position to the content type of the item at that position, for index-based lookups.
 */
package com.evnovel.evnovel.discover.presentation

class ItemContentTypeLookup(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * An index outside items throws, as List indexing does.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
