/*
 * Binds one scene to a no-argument click handler that sends a download intent carrying only that
 * scene's id.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel

internal class DownloadSceneClick(
    private val onIntent: (CollectionPageIntent) -> Unit,
    private val scene: SceneListItemModel,
) : Function0<Unit> {
    override fun invoke() {
        onIntent(CollectionPageIntent.OnDownloadScene(scene.id))
    }
}
