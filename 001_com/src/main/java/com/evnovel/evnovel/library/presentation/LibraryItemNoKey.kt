/*
 * A key function that ignores its argument and always returns null.
 */
package com.evnovel.evnovel.library.presentation

private object LibraryItemNoKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
