/*
 * Wraps one one-shot sound effect as a no-argument callback that asks to show the
 * remove-sound-effect dialog for it.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

private class RemoveOneShotSoundEffectDialogAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect,
): () -> Unit {
    /**
     * Wrapping the id in SoundEffectToRemove.OneShot sets it apart from the ambience case, which
     * sends the same intent type.
     */
    override fun invoke() {
        onDiscoverIntent(
            DiscoverIntent.Dialog.OnShowRemoveSoundEffectDialog(
                soundEffectToRemove = SoundEffectToRemove.OneShot(oneShot.id)
            )
        )
    }
}
