package com.evnovel.evnovel.discover.presentation

/**
 * A [contentType] provider that returns `null` for every item.
 */
internal object NullContentType : (Any?) -> Nothing? {
    /**
     * Returning null for every item puts all items in one content-type group.
     */
    override fun invoke(item: Any?): Nothing? = null
}
