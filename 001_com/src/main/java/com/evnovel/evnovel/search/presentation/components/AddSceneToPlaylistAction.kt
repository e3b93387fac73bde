package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel

/**
 * A no-arg "add to a playlist" action for a scene result that forwards the [scene]'s id to
 * [addToPlaylist].
 */
class AddSceneToPlaylistAction(
    private val addToPlaylist: (String) -> Unit,
    private val scene: SceneListItemModel
) : () -> Unit {

    /**
     * Reads scene.id at call time and passes only the id, not the model.
     */
    override fun invoke() {
        addToPlaylist(scene.id)
    }
}
