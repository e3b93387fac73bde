package com.evnovel.evnovel.playlists.presentation.addScenes

/**
 * Maps a grid index to the key of the item at that position, like `{ index -> key(items[index]) }`.
 */
private class AddScenesGridKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException unless the grid index falls inside items.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
