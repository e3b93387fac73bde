/*
 * Turns an item-based content-type function into an index-based one by looking up items[index].
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

private class AddScenesGridContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
