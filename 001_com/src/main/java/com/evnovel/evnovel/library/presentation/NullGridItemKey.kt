/*
 * Supplies a key function that returns null for any item.
 */
package com.evnovel.evnovel.library.presentation

private object NullGridItemKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
