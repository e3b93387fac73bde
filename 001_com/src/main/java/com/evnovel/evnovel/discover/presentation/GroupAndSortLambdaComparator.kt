/*
 * Compares two items by the selector's key through compareValues, so nulls come first.
 */
package com.evnovel.evnovel.discover.presentation

private class GroupAndSortLambdaComparator<T>(
    private val selector: (T) -> Comparable<*>?,
) : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: T, b: T): Int {
        // All non-null keys must share one comparable type for the unchecked cast to hold.
        val av = selector(a) as Comparable<Any>?
        val bv = selector(b) as Comparable<Any>?
        return compareValues(av, bv)
    }
}
