/*
 * Key function that ignores the item and always returns null.
 */
package com.evnovel.evnovel.discover.presentation

private object NullSoundEffectItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
