/*
 * Turns a click on one one-shot sound effect into a call of the given handler with that effect's
 * id.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

private class OneShotSoundEffectClickAction(
    private val onSoundEffectClick: (String) -> Unit,
    private val oneShot: DiscoverOneShotSoundEffect,
): () -> Unit {
    override fun invoke() {
        onSoundEffectClick(oneShot.id)
    }
}
