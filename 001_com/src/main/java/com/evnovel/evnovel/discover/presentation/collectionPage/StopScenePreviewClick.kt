/*
 * Sends the stop-preview intent on click; unlike the play-preview handler, it names no scene.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

internal class StopScenePreviewClick(
    private val onIntent: (CollectionPageIntent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onIntent(CollectionPageIntent.OnStopScenePreview)
    }
}
