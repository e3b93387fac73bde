/*
 * Zero-argument click callback that, when run, sends the view model an intent adding the captured
 * one-shot, by its id only, to the current scene.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect

internal class AddOneShotToCurrentSceneAction(
    private val viewModel: LibraryViewModel,
    private val oneShot: LibraryOneShotSoundEffect
) : () -> Unit {
    override fun invoke() {
        viewModel.handleIntent(LibraryIntent.AddOneShotToCurrentScene(oneShot.id))
    }
}
