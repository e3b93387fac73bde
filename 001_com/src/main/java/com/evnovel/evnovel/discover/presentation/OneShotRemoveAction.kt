/*
 * Turns a remove tap on one one-shot sound effect into a no-argument function that asks, through
 * an intent, for the remove dialog rather than removing anything.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

internal class OneShotRemoveAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(
            DiscoverIntent.Dialog.OnShowRemoveSoundEffectDialog(
                SoundEffectToRemove.OneShot(
                    oneShot.id
                )
            )
        )
    }
}
