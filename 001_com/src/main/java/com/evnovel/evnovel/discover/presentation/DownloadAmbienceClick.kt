/*
 * Click handler that requests a download of the captured ambience, sending its id as the sound
 * effect id of a download intent.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

internal class DownloadAmbienceClick(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect,
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Download.OnDownloadSoundEffectClick(soundEffectId = ambience.id))
    }
}
