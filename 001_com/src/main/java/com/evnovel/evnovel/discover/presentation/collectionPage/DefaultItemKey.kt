package com.evnovel.evnovel.discover.presentation.collectionPage

// Gives no key for any item.
object DefaultItemKey : (Any?) -> Any? {
    /**
     * The Nothing? return type makes null the only possible result.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
