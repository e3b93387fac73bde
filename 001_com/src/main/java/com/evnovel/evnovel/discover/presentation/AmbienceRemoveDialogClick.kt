/*
 * Zero-argument click handler, fixed to one ambience sound effect when built, that asks the
 * discover screen to open the remove-sound-effect dialog for it.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

internal class AmbienceRemoveDialogClick(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect
) : () -> Unit {

    override fun invoke() {
        // The id is wrapped as an Ambience target, not a OneShot one.
        onDiscoverIntent(
            DiscoverIntent.Dialog.OnShowRemoveSoundEffectDialog(
                SoundEffectToRemove.Ambience(ambience.id)
            )
        )
    }
}
