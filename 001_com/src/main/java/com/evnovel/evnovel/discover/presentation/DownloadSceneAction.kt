/*
 * Binds a scene to the intent sink as a parameterless callback that requests that scene's
 * download.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class DownloadSceneAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val scene: DiscoverScene
): () -> Unit {
    override fun invoke() {
        // The id is read from the stored scene each time the callback runs.
        onDiscoverIntent(DiscoverIntent.Download.OnDownloadScene(scene.id))
    }
}
