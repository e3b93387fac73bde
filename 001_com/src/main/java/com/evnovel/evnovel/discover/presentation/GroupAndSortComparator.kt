/*
 * Orders items by the key the selector returns, using compareValues, so null keys sort before
 * non-null ones.
 */
package com.evnovel.evnovel.discover.presentation

private class GroupAndSortComparator<T>(
    private val selector: (T) -> Comparable<*>?,
) : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: T, b: T): Int {
        // The unchecked cast requires non-null keys to share a mutually comparable type.
        val av = selector(a) as Comparable<Any>?
        val bv = selector(b) as Comparable<Any>?
        return compareValues(av, bv)
    }
}
