/*
 * Turns a key function on elements into one on indices by reading the item at that index.
 */
package com.evnovel.evnovel.library.presentation

class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
