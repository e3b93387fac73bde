/*
 * Turns a click on one ambience sound effect into a call of the given handler with that effect's
 * id.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

private class AmbienceSoundEffectClickAction(
    private val onSoundEffectClick: (String) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect,
): () -> Unit {
    override fun invoke() {
        onSoundEffectClick(ambience.id)
    }
}
