package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect

internal class EditSoundEffectAction(
    private val onEditSoundEffect: (String) -> Unit,
    private val oneShot: LibraryOneShotSoundEffect,
) : () -> Unit {
    /**
     * Hands only the id to onEditSoundEffect, read at invoke time.
     */
    override fun invoke() {
        onEditSoundEffect(oneShot.id)
    }
}
