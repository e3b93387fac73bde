/*
 * Maps a grid index to a key by applying key to the element at that index in items.
 */
package com.evnovel.evnovel.library.presentation

class LibraryScreenGridItemKey(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items.get(index))
    }
}
