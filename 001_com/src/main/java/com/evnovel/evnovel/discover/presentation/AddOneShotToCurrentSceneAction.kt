/*
 * Wraps one one-shot sound effect as a no-argument callback that asks for it to be added to the
 * current scene only.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

private class AddOneShotToCurrentSceneAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect,
): () -> Unit {
    /**
     * Passes only the effect's id in the intent.
     */
    override fun invoke() {
        onDiscoverIntent(
            DiscoverIntent.Scene.AddOneShotToCurrentScene(
                oneShotId = oneShot.id
            )
        )
    }
}
