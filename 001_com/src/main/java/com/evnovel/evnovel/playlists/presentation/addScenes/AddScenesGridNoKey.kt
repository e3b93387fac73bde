/*
 * A key function that returns null for every item.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

private object AddScenesGridNoKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any?  = null
}
