/*
 * Suspending step that RemoveAmbienceAction runs in its coroutine; it sends the view model a
 * remove-click intent carrying only the ambience id.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect

internal class RemoveAmbienceLaunch(
    private val viewModel: LibraryViewModel,
    private val ambience: LibraryAmbienceSoundEffect
) {
    suspend operator fun invoke() {
        viewModel.handleIntent(LibraryIntent.OnRemoveAmbienceClick(ambience.id))
    }
}
