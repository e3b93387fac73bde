/*
 * Maps a list position to the key of the item there by applying key to items[index].
 */
package com.evnovel.evnovel.discover.presentation

class ItemKeyLookup(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * An out-of-range index throws from the list lookup.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
