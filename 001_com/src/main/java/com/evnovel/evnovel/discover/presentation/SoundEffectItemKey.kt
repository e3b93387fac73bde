/*
 * Turns a per-item key function into a lookup by index into items.
 */
package com.evnovel.evnovel.discover.presentation

private class SoundEffectItemKey<T : Any>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int) = key.invoke(items[index])
}
