/*
 * Click handler that turns a tap into an intent adding the captured ambience, by id only, to the
 * current scene rather than every scene.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

internal class AddAmbienceToSceneClick(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect,
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Scene.AddAmbienceToCurrentScene(ambienceId = ambience.id))
    }
}
