/*
 * Adapts a per-item key lambda into an index-based one over items.
 */
package com.evnovel.evnovel.library.presentation

class ItemsKeyAdapter(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException.
        return key(items[index])
    }
}
