/*
 * Turns a per-item key function into a lookup by index. An index outside the list throws.
 */
package com.evnovel.evnovel.library.presentation

private class LibraryItemsKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
