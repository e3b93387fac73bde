/*
 * Callback that sends the stop-preview intent; it holds no scene, so no id is sent.
 */
package com.evnovel.evnovel.discover.presentation

internal class StopScenePreviewAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
): () -> Unit {
    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Scene.OnStopScenePreview)
    }
}
