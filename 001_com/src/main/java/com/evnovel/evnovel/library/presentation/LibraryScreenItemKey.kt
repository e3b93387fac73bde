/*
 * Turns an item-based key function into an index-based one over items.
 */
package com.evnovel.evnovel.library.presentation

internal class LibraryScreenItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
