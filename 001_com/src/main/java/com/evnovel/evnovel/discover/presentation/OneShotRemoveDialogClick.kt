/*
 * Zero-argument click handler, fixed to one one-shot sound effect when built, that asks the
 * discover screen to open the remove-sound-effect dialog for it.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

internal class OneShotRemoveDialogClick(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect
) : () -> Unit {

    override fun invoke() {
        // The id is wrapped as a OneShot target, not an Ambience one.
        onDiscoverIntent(
            DiscoverIntent.Dialog.OnShowRemoveSoundEffectDialog(
                SoundEffectToRemove.OneShot(oneShot.id)
            )
        )
    }
}
