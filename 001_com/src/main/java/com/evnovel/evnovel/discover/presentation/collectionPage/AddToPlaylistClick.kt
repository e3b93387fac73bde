/*
 * Wraps one scene as a no-argument click handler that passes the scene's id to the playlist
 * callback.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel

internal class AddToPlaylistClick(private val addToPlaylist: (String) -> Unit, private val scene: SceneListItemModel): Function0<Unit> {
    override fun invoke() {
        addToPlaylist(scene.id)
    }
}
