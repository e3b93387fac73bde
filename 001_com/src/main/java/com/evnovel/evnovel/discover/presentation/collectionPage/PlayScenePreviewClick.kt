/*
 * Binds one scene to a no-argument click handler that asks for a preview of that scene by its id.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel

internal class PlayScenePreviewClick(
    private val onIntent: (CollectionPageIntent) -> Unit,
    private val scene: SceneListItemModel,
) : Function0<Unit> {
    override fun invoke() {
        onIntent(CollectionPageIntent.OnPlayScenePreview(scene.id))
    }
}
