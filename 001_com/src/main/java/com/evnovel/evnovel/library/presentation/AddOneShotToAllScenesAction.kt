/*
 * Wraps a one-shot sound effect as a no-argument callback that asks the view model to add it to
 * every scene.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect

internal class AddOneShotToAllScenesAction(
    private val viewModel: LibraryViewModel,
    private val oneShot: LibraryOneShotSoundEffect,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleIntent(LibraryIntent.AddOneShotToAllScenes(oneShot.id))
    }
}
