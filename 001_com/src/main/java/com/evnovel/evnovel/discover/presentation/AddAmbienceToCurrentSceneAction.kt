/*
 * Bundles an ambience with the intent sink into a no-argument callback that asks to add that
 * ambience to the current scene only.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

internal class AddAmbienceToCurrentSceneAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect
): () -> Unit {
    override fun invoke() {
        // Only the ambience id goes into the intent.
        onDiscoverIntent(DiscoverIntent.Scene.AddAmbienceToCurrentScene(ambience.id))
    }
}
