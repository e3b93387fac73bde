/*
 * Bundles an ambience with the intent sink into a no-argument callback that asks to add that
 * ambience to every scene.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

internal class AddAmbienceToAllScenesAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect
): () -> Unit {
    override fun invoke() {
        // Only the ambience id goes into the intent, read when the callback runs.
        onDiscoverIntent(DiscoverIntent.Scene.AddAmbienceToAllScenes(ambience.id))
    }
}
