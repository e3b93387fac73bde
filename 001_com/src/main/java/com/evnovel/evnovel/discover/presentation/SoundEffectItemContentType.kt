/*
 * Turns a per-item content type function into a lookup by index into items.
 */
package com.evnovel.evnovel.discover.presentation

private class SoundEffectItemContentType<T : Any>(private val contentType: (T) -> Any?, private val items: List<T>) :
    (Int) -> Any? {
    override fun invoke(index: Int) = contentType.invoke(items[index])
}
