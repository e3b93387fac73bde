/*
 * A per-item function that ignores its argument and always returns null.
 */
package com.evnovel.evnovel.library.presentation

object LibraryScreenGridItemNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
