/*
 * Turns a click on one ambience sound effect into a no-argument function that passes the effect's
 * id to a string callback.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

internal class AmbienceClickAction(
    private val onSoundEffectClick: (String) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect
) : () -> Unit {
    override fun invoke() {
        onSoundEffectClick(ambience.id)
    }
}
