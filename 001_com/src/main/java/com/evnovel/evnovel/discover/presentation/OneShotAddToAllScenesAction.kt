/*
 * Turns a tap on one one-shot sound effect into a no-argument function that sends an intent to add
 * that effect to all scenes by id.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

internal class OneShotAddToAllScenesAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(
            DiscoverIntent.Scene.AddOneShotToAllScenes(
                oneShot.id
            )
        )
    }
}
