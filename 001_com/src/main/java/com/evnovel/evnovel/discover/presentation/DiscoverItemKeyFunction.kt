/*
 * Maps a list index to the key computed for the item there.
 */
package com.evnovel.evnovel.discover.presentation

class DiscoverItemKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
