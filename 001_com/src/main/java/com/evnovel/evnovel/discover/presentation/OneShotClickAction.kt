/*
 * Turns a click on one one-shot sound effect into a no-argument function that passes the effect's
 * id to a string callback.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

internal class OneShotClickAction(
    private val onSoundEffectClick: (String) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect
) : () -> Unit {
    override fun invoke() {
        onSoundEffectClick(oneShot.id)
    }
}
