package com.evnovel.evnovel.discover.presentation

/**
 * Returns null for each item.
 */
object NullItemKeyFunction : Function1<Any?, Any?> {
    /**
     * Ignores its argument, so every item gets a null key.
     */
    override fun invoke(p1: Any?): Any? = null
}
