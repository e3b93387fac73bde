/*
 * Turns a per-scene key function into an index lookup over a fixed scene list; out-of-range
 * indexes throw.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

private class SceneKeyProvider(
    private val key: (DiscoverScene) -> Any,
    private val items: List<DiscoverScene>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
