/*
 * Zero-argument handler fixed to one one-shot sound effect; invoking it sends the
 * AddOneShotToAllScenes scene intent carrying only that one-shot's id.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

internal class OneShotAddToAllScenes(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect
) : () -> Unit {

    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Scene.AddOneShotToAllScenes(oneShot.id))
    }
}
