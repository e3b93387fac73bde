/*
 * Packages a sound-effect download click as a no-argument callback for the intent handler.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

private class DownloadSoundEffectAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect
) : () -> Unit {
    override fun invoke() {
        // Each call resends the same captured id.
        onDiscoverIntent(DiscoverIntent.Download.OnDownloadSoundEffectClick(ambience.id))
    }
}
