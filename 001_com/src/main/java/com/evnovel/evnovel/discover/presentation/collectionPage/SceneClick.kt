/*
 * Turns a click on one scene into a call to the scene-click callback with its id; no intent is
 * built.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel

internal class SceneClick(
    private val onSceneClick: (String) -> Unit,
    private val scene: SceneListItemModel,
) : Function0<Unit> {
    override fun invoke() {
        onSceneClick(scene.id)
    }
}
