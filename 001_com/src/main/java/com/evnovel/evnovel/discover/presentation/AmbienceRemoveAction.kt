/*
 * Turns a remove tap on one ambience sound effect into a no-argument function that asks, through
 * an intent, for the remove dialog rather than removing anything.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

internal class AmbienceRemoveAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(
            DiscoverIntent.Dialog.OnShowRemoveSoundEffectDialog(
                SoundEffectToRemove.Ambience(
                    ambience.id
                )
            )
        )
    }
}
