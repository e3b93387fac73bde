package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect

internal class EditSoundEffectAction(
    private val onEditSoundEffect: (String) -> Unit,
    private val ambience: LibraryAmbienceSoundEffect
) : () -> Unit {
    override fun invoke() {
        // Passes only the id; the ambience object itself is not forwarded.
        onEditSoundEffect(ambience.id)
    }
}
