/*
 * Turns a download tap on one one-shot sound effect into a no-argument function that sends a
 * download intent by id; ambience downloads send this same intent type.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

internal class OneShotDownloadAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(
            DiscoverIntent.Download.OnDownloadSoundEffectClick(
                oneShot.id
            )
        )
    }
}
