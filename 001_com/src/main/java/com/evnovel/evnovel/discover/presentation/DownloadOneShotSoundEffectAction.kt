/*
 * Wraps one one-shot sound effect as a no-argument callback that sends a download-click intent for
 * it.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

private class DownloadOneShotSoundEffectAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect,
): () -> Unit {
    /**
     * The intent carries just the effect's id.
     */
    override fun invoke() {
        onDiscoverIntent(
            DiscoverIntent.Download.OnDownloadSoundEffectClick(
                oneShot.id
            )
        )
    }
}
