/*
 * Click handler object that, when invoked, sends an intent to add the captured ambience sound
 * effect to all scenes, passing only its id.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

internal class AddAmbienceToAllScenesClick(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect,
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Scene.AddAmbienceToAllScenes(ambienceId = ambience.id))
    }
}
