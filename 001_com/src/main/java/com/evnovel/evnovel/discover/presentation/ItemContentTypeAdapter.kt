package com.evnovel.evnovel.discover.presentation

// Maps a list index to the content type of the item at that index.
class ItemContentTypeAdapter(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The index must lie within items. contentType gets the item unchanged, including null.
        return contentType(items[index])
    }

}
