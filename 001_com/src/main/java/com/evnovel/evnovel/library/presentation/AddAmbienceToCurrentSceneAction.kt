/*
 * Zero-argument click callback that, when run, sends the view model an intent adding the captured
 * ambience, by its id only, to the current scene.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect

internal class AddAmbienceToCurrentSceneAction(
    private val viewModel: LibraryViewModel,
    private val ambience: LibraryAmbienceSoundEffect
) : () -> Unit {
    override fun invoke() {
        viewModel.handleIntent(LibraryIntent.AddAmbienceToCurrentScene(ambience.id))
    }
}
