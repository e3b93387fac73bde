/*
 * A key function that ignores its element and always returns null.
 */
package com.evnovel.evnovel.library.presentation

data object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(element: Any?): Nothing? = null
}
