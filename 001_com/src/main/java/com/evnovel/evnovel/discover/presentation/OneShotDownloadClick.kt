/*
 * Zero-argument click handler fixed to one one-shot sound effect; invoking it sends the
 * download-click intent carrying only that one-shot's id.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

internal class OneShotDownloadClick(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect
) : () -> Unit {

    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Download.OnDownloadSoundEffectClick(oneShot.id))
    }
}
