package com.evnovel.evnovel.library.presentation

// Orders elements by the comparable key the selector returns.
@Suppress("UNUSED")
internal class GroupAndSortLambdaComparator<T : Any?>(
    private val selector: kotlin.Function1<T, Comparable<*>?>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // compareValues ranks null keys first. Non-null keys must be mutually comparable.
        return compareValues(selector(a), selector(b))
    }
}
