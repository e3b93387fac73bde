/*
 * Zero-argument click handler that holds one ambience and, when invoked, passes only its id to the
 * sound-effect click callback.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

internal class AmbienceSoundEffectClick(
    private val onSoundEffectClick: (String) -> Unit,
    private val ambience: DiscoverAmbienceSoundEffect
) : () -> Unit {

    override fun invoke() {
        onSoundEffectClick(ambience.id)
    }
}
