package com.evnovel.evnovel.discover.presentation

/**
 * Item key lookup for a lazy list: maps an index to the key of the item at that index.
 */
internal class ItemKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * Keys must be unique across items, because the lazy list rejects duplicate keys.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
