/*
 * Turns a per-scene content-type function into an index lookup over a fixed scene list; a null
 * type passes through.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

private class SceneContentTypeProvider(
    private val contentType: (DiscoverScene) -> Any?,
    private val items: List<DiscoverScene>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
