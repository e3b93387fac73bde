/*
 * Turns a tap on one one-shot sound effect into a no-argument function that sends an intent to add
 * that effect to the current scene by id.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

internal class OneShotAddToCurrentSceneAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(
            DiscoverIntent.Scene.AddOneShotToCurrentScene(
                oneShot.id
            )
        )
    }
}
