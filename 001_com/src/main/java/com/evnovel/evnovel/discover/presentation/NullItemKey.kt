package com.evnovel.evnovel.discover.presentation

// Default per-item function that yields no value for any item.
object NullItemKey : (Any?) -> Nothing? {
    /**
     * A Nothing? return type means null is the only possible result.
     */
    override fun invoke(it: Any?): Nothing? = null
}
