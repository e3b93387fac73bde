/*
 * Returns null as the content type for every item, whatever it is.
 */
package com.evnovel.evnovel.library.presentation

internal object LibraryScreenDefaultContentType : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
