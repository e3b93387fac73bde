/*
 * Wraps an edit callback and one one-shot sound effect into a no-argument action that passes the
 * effect's id.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect

internal class EditOneShotAction(
    private val onEditSoundEffect: (String) -> Unit,
    private val oneShot: LibraryOneShotSoundEffect
) : () -> Unit {
    override fun invoke() {
        onEditSoundEffect(oneShot.id)
    }
}
