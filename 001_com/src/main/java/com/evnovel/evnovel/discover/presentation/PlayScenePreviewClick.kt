/*
 * Click handler sending a play-preview intent for the captured scene's id; both constructor values
 * stay public properties.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class PlayScenePreviewClick(
    val onDiscoverIntent: (DiscoverIntent) -> Unit,
    val scene: DiscoverScene
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Scene.OnPlayScenePreview(sceneId = scene.id))
    }
}
