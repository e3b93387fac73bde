/*
 * Turns a download tap on one ambience sound effect into a no-argument function that sends a
 * download intent carrying only the effect's id.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

internal class AmbienceDownloadAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(
            DiscoverIntent.Download.OnDownloadSoundEffectClick(
                ambience.id
            )
        )
    }
}
