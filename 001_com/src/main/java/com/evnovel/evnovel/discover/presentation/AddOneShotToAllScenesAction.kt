/*
 * Wraps one one-shot sound effect as a no-argument callback that asks for it to be added to every
 * scene.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

private class AddOneShotToAllScenesAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect,
): () -> Unit {
    /**
     * Passes only the effect's id, not the whole model.
     */
    override fun invoke() {
        onDiscoverIntent(
            DiscoverIntent.Scene.AddOneShotToAllScenes(
                oneShotId = oneShot.id
            )
        )
    }
}
