/*
 * Wraps one ambience sound effect as a no-argument callback that asks to show the
 * remove-sound-effect dialog for it.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

private class RemoveAmbienceSoundEffectDialogAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect,
): () -> Unit {
    /**
     * Wrapping the id in SoundEffectToRemove.Ambience sets it apart from the one-shot case, which
     * sends the same intent type.
     */
    override fun invoke() {
        onDiscoverIntent(
            DiscoverIntent.Dialog.OnShowRemoveSoundEffectDialog(
                soundEffectToRemove = SoundEffectToRemove.Ambience(ambience.id)
            )
        )
    }
}
