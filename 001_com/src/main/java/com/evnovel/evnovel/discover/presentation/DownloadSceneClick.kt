/*
 * Click handler that, when invoked, sends a download intent for the captured scene, identified
 * only by its id.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class DownloadSceneClick(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val scene: DiscoverScene,
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Download.OnDownloadScene(sceneId = scene.id))
    }
}
