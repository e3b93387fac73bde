package com.evnovel.evnovel.discover.presentation

// Maps a list index to the key of the item at that index.
class ItemKeyAdapter(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The index must lie within items, or the list lookup throws.
        return key(items[index])
    }
}
