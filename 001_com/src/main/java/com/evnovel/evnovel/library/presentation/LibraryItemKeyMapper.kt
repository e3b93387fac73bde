/*
 * Turns a per-item key function into an index lookup over a list.
 */
package com.evnovel.evnovel.library.presentation

private class LibraryItemKeyMapper(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
