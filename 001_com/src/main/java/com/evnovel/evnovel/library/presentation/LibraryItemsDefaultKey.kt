/*
 * A key function that returns null for every item.
 */
package com.evnovel.evnovel.library.presentation

private object LibraryItemsDefaultKey : (Any?) -> Void? {
    override fun invoke(it: Any?): Void? = null
}
