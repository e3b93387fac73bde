package com.evnovel.evnovel.discover.presentation

/**
 * Item content-type lookup for a lazy list: maps an index to the content type of the item at that index.
 */
internal class ItemContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Items that return equal content types can reuse each other's compositions.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
