/*
 * Click handler sending the stop-preview intent, which carries no scene id, so no scene is
 * captured.
 */
package com.evnovel.evnovel.discover.presentation

internal class StopScenePreviewClick(
    val onDiscoverIntent: (DiscoverIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Scene.OnStopScenePreview)
    }
}
