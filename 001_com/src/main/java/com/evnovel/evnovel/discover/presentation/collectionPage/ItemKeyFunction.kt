/*
 * Turns an index into its item's key; out-of-range indexes throw.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

class ItemKeyFunction(
    private val key: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
