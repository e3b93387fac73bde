package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.EditableSoundEffect

/**
 * Opens the detail of an ambience or a one-shot; both are editable sound effects.
 */
internal class EditSoundEffectAction(
    private val onEditSoundEffect: (String) -> Unit,
    private val soundEffect: EditableSoundEffect
) : () -> Unit {
    /**
     * Hands only the id to onEditSoundEffect, read at invoke time; the effect object itself is not
     * forwarded.
     */
    override fun invoke() {
        onEditSoundEffect(soundEffect.id)
    }
}
