package com.evnovel.evnovel.library.presentation

// Default lambda for grid items: yields null for every item.
object ItemsKeyNull : (Any) -> Any? {
    /**
     * A null key makes the grid fall back to position-based keys.
     */
    override fun invoke(item: Any): Any? {
        return null
    }
}
