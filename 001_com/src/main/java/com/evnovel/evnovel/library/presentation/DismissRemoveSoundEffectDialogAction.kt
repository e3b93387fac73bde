/*
 * A suspending callback that takes a coroutine scope and sends the intent that dismisses the
 * remove-sound-effect dialog to the view model.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.CoroutineScope

internal class DismissRemoveSoundEffectDialogAction(
    private val viewModel: LibraryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleIntent(LibraryIntent.OnDismissRemoveSoundEffectDialog)
    }
}
