/*
 * Zero-argument click callback that, when run, asks the view model to add the captured ambience,
 * by its id only, to every scene.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect

internal class AddAmbienceToAllScenesAction(
    private val viewModel: LibraryViewModel,
    private val ambience: LibraryAmbienceSoundEffect
) : () -> Unit {
    override fun invoke() {
        viewModel.handleIntent(LibraryIntent.AddAmbienceToAllScenes(ambience.id))
    }
}
