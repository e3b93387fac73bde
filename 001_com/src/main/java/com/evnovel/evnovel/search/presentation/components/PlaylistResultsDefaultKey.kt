package com.evnovel.evnovel.search.presentation.components

// Default key for playlist rows: returns null, so rows are keyed by position.
object PlaylistResultsDefaultKey : (Any?) -> Void? {

    /**
     * Void? admits only null, so no item can ever yield a key.
     */
    override fun invoke(item: Any?): Void? = null
}
