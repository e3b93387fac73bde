/*
 * Zero-argument click handler that holds one one-shot and, when invoked, passes only its id to the
 * sound-effect click callback.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

internal class OneShotSoundEffectClick(
    private val onSoundEffectClick: (String) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect
) : () -> Unit {

    override fun invoke() {
        onSoundEffectClick(oneShot.id)
    }
}
