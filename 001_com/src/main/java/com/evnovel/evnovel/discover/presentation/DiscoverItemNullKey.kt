/*
 * Lambda that ignores its argument and always returns null.
 */
package com.evnovel.evnovel.discover.presentation

object DiscoverItemNullKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
